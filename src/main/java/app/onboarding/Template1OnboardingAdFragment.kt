package app.onboarding

import template4.Template4OnboardingAdFragment

/**
 * The first-open template 1 onboarding ad page. The first commit does not hold it, and nothing starts template 1:
 * it is the template-4 page under this name.
 */
class Template1OnboardingAdFragment : Template4OnboardingAdFragment()
