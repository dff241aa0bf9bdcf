package app.onboarding4

import onboarding.vsl.OnboardingFragment

/** The fourth onboarding page without its native ad: the page's first layout. */
class FirstVariantConfig : OnboardingFragment() {
    override fun getLayoutId(): Int = config.value.layoutIds[0]

    override fun getScreenName(): String = "VslTemplate4Onboarding41Fragment"
}
