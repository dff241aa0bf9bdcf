package template3onboarding

/**
 * The first-open template 3 onboarding pages (plain and with a native ad). The first commit does not hold them, and
 * nothing starts template 3 (the stored first-open config is template 4's): they are the template-4 pages under
 * these names.
 */
abstract class Template3OnboardingFragment : onboarding.OnboardingFragment()

abstract class Template3NativeOnboardingFragment : app.onboarding5.BaseOnboardingNativeAdFragment()
