/*
 * Onboarding page whose layout is entry 4 of the config's layoutSegments.
 */
package onboarding

class Onboarding15Fragment :
    OnboardingFragment() {
    override val screenName: String
        get() = "VslTemplate4Onboarding15Fragment"

    override val layoutId: Number get() = config.value.layoutSegments[4]
}
