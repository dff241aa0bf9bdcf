package app.onboarding2

import android.content.Context
import android.os.Bundle
import app.ads2.AdManager
import app.cleaner.SureCleaner
import app.startup.StartupHandler
import app.util.ApplicationUtil

class ConfigDebugLogger : StartupHandler() {

  companion object {
    var debugEnabled = false
    /**
     * The config is built on the first getConfig call, and lazy's default lock runs provideConfig
     * once. If validation throws, the next call tries again.
     */
    val configLazy: Lazy<VslTemplate4Config> = lazy { ConfigDefinition.provideConfig() }
    val instance: ConfigDebugLogger = ConfigDebugLogger()

    @JvmStatic
    fun getConfig(): VslTemplate4Config = configLazy.value
  }

  override fun onCreate(context: Context, savedInstanceState: Bundle?) {
    // The first read here also forces the config to be built and validated.
    if (AdManager.getInstance().isInitialized) {
      log("Banner splash: ${getConfig().splashConfig.banner}")
      log("Inter splash: ${getConfig().splashConfig.interstitialAd}")
      log("Native splash: ${getConfig().splashConfig.nativeAdConfig.getConfig()}")
      log("Native splash full screen: ${getConfig().splashConfig.nativeAdFullScreenConfig.getConfig()}")
      log("LFO1: ${getConfig().languageConfig.nativeAd1.getConfig()}")
      log("LFO2: ${getConfig().languageConfig.nativeAd2.getConfig()}")
      // Indexes 0 to 3 need at least four onboarding entries; fewer throws
      // IndexOutOfBoundsException.
      log("OB1: ${getConfig().onboardingConfig.listOnboarding[0].nativeAd.getConfig()}")
      log("OB2: ${getConfig().onboardingConfig.listOnboarding[1].nativeAd.getConfig()}")
      log("OB3: ${getConfig().onboardingConfig.listOnboarding[2].nativeAd.getConfig()}")
      log("OB4: ${getConfig().onboardingConfig.listOnboarding[3].nativeAd.getConfig()}")
    }

    // Cleaning and the class reset run whether or not ads are ready; super.onCreate comes last.
    SureCleaner.getInstance().startAutoCleaning()
    ApplicationUtil.mKeepClass = null
    super.onCreate(context, savedInstanceState)
  }
}
