package app.onboarding4

import onboarding.vsl.OnboardingFragment

/** The fourth onboarding page with its native ad: the page's second layout. */
class SecondVariantConfig : OnboardingFragment() {
    override fun getLayoutId(): Int = config.value.layoutIds[1]

    override fun getScreenName(): String = "VslTemplate4Onboarding42Fragment"
}
