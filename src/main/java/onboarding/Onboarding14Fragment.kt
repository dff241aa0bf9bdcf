/*
 * Onboarding page whose layout is entry 3 of the config's layoutSegments.
 */
package onboarding

class Onboarding14Fragment :
    OnboardingFragment() {
    override val screenName: String
        get() = "VslTemplate4Onboarding14Fragment"

    override val layoutId: Number get() = config.value.layoutSegments[3]
}
