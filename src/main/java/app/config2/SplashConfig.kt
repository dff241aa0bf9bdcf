/*
 * Splash settings: untyped banner and interstitial lists, optional native ad configs, and a
 * nullable full-screen layout with a bundled default.
 */
package app.config2

import com.elrino.firstopen.R
import androidx.annotation.LayoutRes

data class SplashConfig(
    val banner: List<*>,
    val nativeAdConfig: NativeAdConfig?,
    val interstitialAd: List<*>,
    val nativeAdFullScreenConfig: NativeAdConfig?,
    @LayoutRes
    val layoutNativeFullScreen: Int? = R.layout.layout_native_full_screen,
)
