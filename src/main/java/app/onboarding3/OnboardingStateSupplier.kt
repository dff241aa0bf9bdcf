/*
 * Uses network state, the preload registry and remote flags to decide whether a full-screen native
 * ad can appear. It also reads the required screen type from the fragment's arguments.
 */
package app.onboarding3

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.N_2
import app.config.RemoteFlags as onboardingConfig
import app.preload.PreloadRegistry
import app.config2.OnboardingAdFullScreen as ScreenType

/**
 * Holds `true` when no full-screen native placement is enabled, or when the device is offline
 * and none of them has been preloaded.
 */
internal fun OnboardingAdFragment.createNativeFullScreenUnavailable(): N_2<Boolean> {
    // requireActivity throws if the fragment is not attached.
    val context: Context = requireActivity()
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // This is null when there is no active network, and that case counts as offline below.
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    val offlineWithoutPreload = (activeNetworkInfo == null || !activeNetworkInfo.isConnected) &&
        !PreloadRegistry.getInstance().preloaders.contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") &&
        !PreloadRegistry.getInstance().preloaders.contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") &&
        !PreloadRegistry.getInstance().preloaders.contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") &&
        !PreloadRegistry.getInstance().preloaders.contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
    // This is true if at least one of the four full-screen placements is enabled.
    val anyNativeFullScreenEnabled = onboardingConfig.isNativeObFullScreenEnabled() ||
        onboardingConfig.isNativeObFullScreenFloor1Enabled() ||
        onboardingConfig.isNativeObFullScreenFloor2Enabled() ||
        onboardingConfig.isNativeObFullScreenLastEnabled()
    // With all four flags off the result is true whatever the network. With one flag on and online
    // it is false, and with one flag on, offline and one key preloaded it is also false.
    return N_2(!anyNativeFullScreenEnabled || offlineWithoutPreload)
}

/**
 * Throws IllegalArgumentException when arguments are null or lack ARG_SCREEN_TYPE.
 */
internal fun OnboardingAdFragment.requireScreenType(): ScreenType =
    arguments?.getParcelable<ScreenType>("ARG_SCREEN_TYPE")
        ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
