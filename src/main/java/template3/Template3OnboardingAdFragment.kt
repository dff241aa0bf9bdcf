package template3

import template4.Template4OnboardingAdFragment

/**
 * The first-open template 3 onboarding ad page. The first commit does not hold it, and nothing starts template 3:
 * it is the template-4 page under this name.
 */
class Template3OnboardingAdFragment : Template4OnboardingAdFragment()
