/*
 * Onboarding page whose layout is entry 1 of the config's layoutSegments.
 */
package onboarding

class Onboarding12Fragment :
    OnboardingFragment() {
    override val screenName: String
        get() = "VslTemplate4Onboarding12Fragment"

    override val layoutId: Number get() = config.value.layoutSegments[1]
}
