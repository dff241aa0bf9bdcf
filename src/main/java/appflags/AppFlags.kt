package appflags

import remoteflags.FeatureFlags

/** The onboarding flags app.onboarding.SwitchLambda kind 28 reads. */
enum class OnboardingFlag { OVERLAY_HIDDEN }

object AppFlags {
    val featureFlags = FeatureFlags()
}
