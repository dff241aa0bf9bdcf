package template2

import template4.Template4OnboardingAdFragment

/**
 * The first-open template 2 onboarding ad page. The first commit does not hold it, and nothing starts template 2:
 * it is the template-4 page under this name.
 */
class Template2OnboardingAdFragment : Template4OnboardingAdFragment()
