/*
 * Onboarding screen whose layout is the second id in its config's list.
 */
package onboarding.vsl

class Onboarding22Fragment : OnboardingFragment() {

    override fun getLayoutId(): Int {
        // Throws if the config's layout id list has fewer than two entries.
        return config.value.layoutIds[1]
    }

    override fun getScreenName(): String {
        return "VslTemplate4Onboarding22Fragment"
    }

}
