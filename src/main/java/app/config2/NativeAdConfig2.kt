/*
 * Parcelable onboarding page type exposing its native ad settings.
 */
package app.config2

import android.os.Parcelable

sealed interface NativeAdConfig2 : Parcelable {
    val nativeAd: NativeAdConfig
    val config: NativeAdConfig
}
