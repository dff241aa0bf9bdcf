/*
 * Onboarding page whose layout is entry 2 of the config's layoutSegments.
 */
package onboarding

class Onboarding13Fragment :
    OnboardingFragment() {
    override val screenName: String
        get() = "VslTemplate4Onboarding13Fragment"

    override val layoutId: Number get() = config.value.layoutSegments[2]
}
