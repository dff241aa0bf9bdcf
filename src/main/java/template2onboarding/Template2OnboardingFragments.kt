package template2onboarding

/**
 * The first-open template 2 onboarding pages (plain and with a native ad). The first commit does not hold them, and
 * nothing starts template 2 (the stored first-open config is template 4's): they are the template-4 pages under
 * these names.
 */
abstract class Template2OnboardingFragment : onboarding.OnboardingFragment()

abstract class Template2NativeOnboardingFragment : app.onboarding5.BaseOnboardingNativeAdFragment()
