package template1onboarding

/**
 * The first-open template 1 onboarding pages (plain and with a native ad). The first commit does not hold them, and
 * nothing starts template 1 (the stored first-open config is template 4's): they are the template-4 pages under
 * these names.
 */
abstract class Template1OnboardingFragment : onboarding.OnboardingFragment()

abstract class Template1NativeOnboardingFragment : app.onboarding5.BaseOnboardingNativeAdFragment()
