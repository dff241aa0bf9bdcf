package sdk

import app.config2.NativeAdConfig
import app.onboarding2.ConfigDebugLogger

/** The splash's view of the first-open ad setup: its log, and the splash native config of the template. */
object AdsSdk {
    val client: AdsSdk get() = this

    fun log(message: String) = ConfigDebugLogger.log(message)

    fun getConfig(): Config = Config

    object Config {
        val adsConfig: Config get() = this
        val splashNative: NativeAdConfig get() = ConfigDebugLogger.instance.splashConfig().nativeAdConfig!!
    }
}
