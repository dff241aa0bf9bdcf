/*
 * Onboarding screen whose layout is the first id in its config's list.
 */
package onboarding.vsl

class Onboarding21Fragment : OnboardingFragment() {

    override fun getLayoutId(): Int {
        // Throws if the config's layout id list is empty.
        return config.value.layoutIds[0]
    }

    override fun getScreenName(): String {
        return "VslTemplate4Onboarding21Fragment"
    }

}
