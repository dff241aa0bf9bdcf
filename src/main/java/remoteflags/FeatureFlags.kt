package remoteflags

import appflags.OnboardingFlag

/**
 * The onboarding's feature flags. The recovered code names [OnboardingFlag.OVERLAY_HIDDEN] with no remote key or
 * stored value, so every flag stays at its default: off.
 */
class FeatureFlags {
    fun isEnabled(flag: OnboardingFlag): Boolean = false
}
