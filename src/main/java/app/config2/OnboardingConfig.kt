package app.config2

import com.elrino.firstopen.R
import androidx.annotation.LayoutRes

/**
 * listOnboarding is untyped, so its elements are not checked at compile time.
 */
data class OnboardingConfig(
    @LayoutRes
    val layoutId: Int = R.layout.activity_onboarding,
    val listOnboarding: List<NativeAdConfig2>
) {
    /** The onboarding screen's name for the pages. */
    val onboardings: List<NativeAdConfig2> get() = listOnboarding

    /** The onboarding preloads' names for the pages. */
    val contents: List<NativeAdConfig2> get() = listOnboarding
    val nativeAdConfigs: List<NativeAdConfig2> get() = listOnboarding
}
