package app.util

import app.config2.NativeAdConfig
import app.config2.NativeAdConfig2

/** An onboarding page's native config as the preload requests read it (its getNativeAd()). */
fun NativeAdConfig2.getNativeAd(): NativeAdConfig = nativeAd
