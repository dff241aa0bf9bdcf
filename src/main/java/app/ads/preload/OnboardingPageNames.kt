package app.ads.preload

import app.config2.NativeAdConfig
import app.config2.NativeAdConfig2

/** An onboarding page's native config as the preloads read it (its getConfig()). */
fun NativeAdConfig2.getConfig(): NativeAdConfig = config
