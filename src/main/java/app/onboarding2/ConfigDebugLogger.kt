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

    /** The names the first-open screens reach the same handler by. */
    val holder: ConfigDebugLogger get() = instance
    val content: ConfigDebugLogger get() = instance
    @JvmStatic
    @JvmName("instanceOf")
    fun getInstance(): ConfigDebugLogger = instance
    val isDebugEnabled: Boolean get() = debugEnabled
    /** Set by the splash once its screen is up (SplashActivity.showSplash). */
    var isSplashShown = false

    fun log(message: String) = instance.log(message)
  }

  /** The template config, or null while the splash has not stored it (ConfigDefinition.config). */
  val value: VslTemplate4Config? get() = ConfigDefinition.config
  val flowTemplate: VslTemplate4Config? get() = ConfigDefinition.config

  fun getVslConfig(): VslTemplate4Config = getConfig()
  fun current(): VslTemplate4Config = getConfig()
  fun getAdsConfig(): VslTemplate4Config = getConfig()
  fun getSettings(): VslTemplate4Config = getConfig()
  fun splashConfig() = getConfig().splashConfig

  /** The language screens' native ad configs: LFO1 and LFO2. */
  val nativeAdConfigs: LanguageNatives
    get() = getConfig().languageConfig.let { LanguageNatives(it.nativeAd1, it.nativeAd2) }

  class LanguageNatives(val lfo1: app.config2.NativeAdConfig, val lfo2: app.config2.NativeAdConfig)

  override fun onCreate(context: Context, savedInstanceState: Bundle?) {
    // The first read here also forces the config to be built and validated.
    if (AdManager.getInstance().isInitialized) {
      log("Banner splash: ${getConfig().splashConfig.banner}")
      log("Inter splash: ${getConfig().splashConfig.interstitialAd}")
      log("Native splash: ${getConfig().splashConfig.nativeAdConfig?.getConfig()}")
      log("Native splash full screen: ${getConfig().splashConfig.nativeAdFullScreenConfig?.getConfig()}")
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

  /**
   * The splash's layout lookup (adLayoutConfig().nativeLayouts.splashLayouts.layoutIdFor(type)):
   * the splash full-screen native config of the template (else its splash native).
   */
  fun adLayoutConfig(): ConfigDebugLogger = this
  val nativeLayouts: ConfigDebugLogger get() = this

  /** The splash native screen's names for the same lookup (config().layout.style.resolve(type)). */
  fun config(): ConfigDebugLogger = this
  val layout: ConfigDebugLogger get() = this
  val style: app.config2.NativeAdConfig get() = splashLayouts
  val splashLayouts: app.config2.NativeAdConfig
    get() = splashConfig().let { it.nativeAdFullScreenConfig ?: it.nativeAdConfig!! }
}
