/*
 * Onboarding page whose layout is entry 0 of the config's layoutSegments.
 */
package onboarding

class Onboarding11Fragment :
    OnboardingFragment() {
    override val screenName: String
        get() = "VslTemplate4Onboarding11Fragment"

    override val layoutId: Number get() = config.value.layoutSegments[0]
}
