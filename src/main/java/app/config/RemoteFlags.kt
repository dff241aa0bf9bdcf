package app.config

import app.ads.AdIdStore
import app.billing.config.RemoteConfigPrefs
import app.remoteconfig2.BooleanRemoteConfig
import app.remoteconfig2.LayoutType
import app.remoteconfig2.StringRemoteConfig

object RemoteFlags : RemoteConfigPrefs() {

    val entries = ArrayList<Any>()

    override fun getPreferencesName(): String
        = "vsl_template4_remote_first_open"

    /**
     * Every flag below is true only when both its own key and EnableAllAdsFlag are stored true, so
     * turning EnableAllAdsFlag off disables them all. The own flag is read first, and
     * EnableAllAdsFlag is read only when it is true.
     */
    val isShow301Onb1NNativeEnabled get() = getStoredBoolean(Show301Onb1NNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow202Lfo2NNativeHigh1Enabled get() = getStoredBoolean(Show202Lfo2NNativeHigh1Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow202Lfo2NNativeHigh2Enabled get() = getStoredBoolean(Show202Lfo2NNativeHigh2Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow301Onb1NNativeHighEnabled get() = getStoredBoolean(Show301Onb1NNativeHighFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow202Lfo2NNativeHighEnabled get() = getStoredBoolean(Show202Lfo2NNativeHighFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow303Onb3NNativeHigh2Enabled get() = getStoredBoolean(Show303Onb3NNativeHigh2Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow303Onb3NNativeHigh1Enabled get() = getStoredBoolean(Show303Onb3NNativeHigh1Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow201Lfo1NNativeEnabled get() = getStoredBoolean(Show201Lfo1NNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow201Lfo1NNativeHigh2Enabled get() = getStoredBoolean(Show201Lfo1NNativeHigh2Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow201Lfo1NNativeHigh1Enabled get() = getStoredBoolean(Show201Lfo1NNativeHigh1Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow303Onb3NNativeHighEnabled get() = getStoredBoolean(Show303Onb3NNativeHighFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow105SplNNativeEnabled get() = getStoredBoolean(Show105SplNNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow201Lfo1NNativeHighEnabled get() = getStoredBoolean(Show201Lfo1NNativeHighFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow302Onb2NNativeEnabled get() = getStoredBoolean(Show302Onb2NNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow303Onb3NNativeEnabled get() = getStoredBoolean(Show303Onb3NNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow304Onb4NNativeEnabled get() = getStoredBoolean(Show304Onb4NNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow301Onb1NNativeHigh1Enabled get() = getStoredBoolean(Show301Onb1NNativeHigh1Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow202Lfo2NNativeEnabled get() = getStoredBoolean(Show202Lfo2NNativeFlag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)
    val isShow301Onb1NNativeHigh2Enabled get() = getStoredBoolean(Show301Onb1NNativeHigh2Flag.instance) && getStoredBoolean(EnableAllAdsFlag.instance)

    fun getSplashInterOId(): String {
        val saved = getStoredString(SplashInterOIdKey.instance)
        // Only an empty string falls back to fallback entry 4. A blank one such as " " is returned
        // as stored.
        return saved.ifEmpty { AdIdStore.instance.getConfig().ids.fallback.get(4) }
    }

    fun getSplashInterHighNId(): String {
        val saved = getStoredString(SplashInterHighNIdKey.instance)
        // Same rule as above, but falls back to entry 0.
        return saved.ifEmpty { AdIdStore.instance.getConfig().ids.fallback.get(0) }
    }

    /**
     * Null, blank or unknown stored values, and any exception while reading, all give
     * config.layout. For example, a stored "" returns the default.
     */
    fun getSplashLayout(): LayoutType {
        val config = LayoutNativeAdsSplashConfig.instance
        return runCatching {
            val raw = getPreferences().getString(config.remoteKey, config.layout.value)
            val value = raw?.takeIf { it.isNotBlank() } ?: config.layout.value
            LayoutType.values().firstOrNull { it.value == value }
                ?: config.layout
        }.getOrDefault(config.layout)
    }

    /**
     * Same fallback rules as getSplashLayout, using LayoutNativeAdsLanguage1Config.
     */
    fun getLanguage1Layout(): LayoutType {
        val config = LayoutNativeAdsLanguage1Config.instance
        return runCatching {
            val raw = getPreferences().getString(config.remoteKey, config.layout.value)
            val value = raw?.takeIf { it.isNotBlank() } ?: config.layout.value
            LayoutType.values().firstOrNull { it.value == value }
                ?: config.layout
        }.getOrDefault(config.layout)
    }

    /**
     * Same fallback rules as getSplashLayout, using LayoutNativeAdsLanguage2Config.
     */
    fun getLanguage2Layout(): LayoutType {
        val config = LayoutNativeAdsLanguage2Config.instance
        return runCatching {
            val raw = getPreferences().getString(config.remoteKey, config.layout.value)
            val value = raw?.takeIf { it.isNotBlank() } ?: config.layout.value
            LayoutType.values().firstOrNull { it.value == value }
                ?: config.layout
        }.getOrDefault(config.layout)
    }

    /** Callers' form of the stored-flag read: the flag's stored value, or its default. */
    @JvmName("storedBoolean")
    fun getStoredBoolean(flag: BooleanRemoteConfig): Boolean = flag.getStoredBoolean()

    /** Callers' form of the stored-text read: the key's stored text, or its default. */
    @JvmName("storedString")
    fun getStoredString(key: StringRemoteConfig): String = key.getStoredString()

    /** The splash's form of the stored-flag read. */
    fun isEnabled(flag: BooleanRemoteConfig): Boolean = flag.getStoredBoolean()

    /** A second (high-floor) LFO2 native id is in use: the LFO2 native is worth preloading. */
    fun hasTier2(): Boolean = isShow202Lfo2NNativeHighEnabled

    /** A second (high-floor) OB1 native id is in use: the OB1 native is worth preloading. */
    fun hasOnboardingTier2(): Boolean = isShow301Onb1NNativeHighEnabled

    // The native ad slots of the language screens by their option letters (the high, high-1,
    // high-2 floor units and the all-price unit, each also behind EnableAllAdsFlag).
    fun isOptionTEnabled(): Boolean = isShow201Lfo1NNativeHighEnabled
    fun isOptionOEnabled(): Boolean = isShow201Lfo1NNativeHigh1Enabled
    fun isOptionNEnabled(): Boolean = isShow201Lfo1NNativeHigh2Enabled
    fun isOptionMEnabled(): Boolean = isShow201Lfo1NNativeEnabled
    fun isLfo1OptionAEnabled(): Boolean = isOptionTEnabled()
    fun isLfo1OptionBEnabled(): Boolean = isOptionOEnabled()
    fun isLfo1OptionCEnabled(): Boolean = isOptionNEnabled()
    fun isLfo1DoubleFloorEnabled(): Boolean = isOptionMEnabled()
    fun isOptionFEnabled(): Boolean = isShow202Lfo2NNativeHighEnabled
    fun isOptionBEnabled(): Boolean = isShow202Lfo2NNativeHigh1Enabled
    fun isOptionDEnabled(): Boolean = isShow202Lfo2NNativeHigh2Enabled
    fun isOptionZEnabled(): Boolean = isShow202Lfo2NNativeEnabled
    /** The full-screen onboarding native's high floor. */
    fun isOptionPEnabled(): Boolean = isShow303Onb3NNativeHighEnabled
    /** Layout of the LFO1 / LFO2 natives. */
    fun getSavedModeTwo(): LayoutType = getLanguage1Layout()
    fun getSavedModeThree(): LayoutType = getLanguage2Layout()

    /** The language screen's read of a stored string (list_language). */
    fun getString(key: StringRemoteConfig): String = getStoredString(key)

    /** The language screen's name for [entries] (the language codes it last listed). */
    val items: ArrayList<Any> get() = entries

    // The onboarding pages' native slots by their option letters.
    fun isOb1TwoFloorEnabled(): Boolean = isShow301Onb1NNativeHighEnabled
    fun isOb1TwoFloor1Enabled(): Boolean = isShow301Onb1NNativeHigh1Enabled
    fun isOb1TwoFloor2Enabled(): Boolean = isShow301Onb1NNativeHigh2Enabled
    fun isPreloadedTwoFloorEnabled(): Boolean = isShow301Onb1NNativeEnabled
    fun isOptionEEnabled(): Boolean = isOb1TwoFloorEnabled()
    fun isOptionYEnabled(): Boolean = isOb1TwoFloor1Enabled()
    fun isOptionBbEnabled(): Boolean = isOb1TwoFloor2Enabled()
    fun isOptionSEnabled(): Boolean = isPreloadedTwoFloorEnabled()
    fun isOptionUEnabled(): Boolean = isShow302Onb2NNativeEnabled
    fun isOptionLEnabled(): Boolean = isShow303Onb3NNativeHigh1Enabled
    fun isOptionWEnabled(): Boolean = isShow304Onb4NNativeEnabled
    /** The interstitial unit the onboarding may show on its way home (the splash's old-flow inter). */
    val description: String get() = getSplashInterOId()

    /** The startup's name for this object. */
    val instance: RemoteFlags get() = this

    /** The startup's read of a flag: its stored value, or its default. */
    fun getBoolean(flag: BooleanRemoteConfig): Boolean = getStoredBoolean(flag)

    /**
     * The OB1 native's four floors, as the onboarding preload keys name them (2FLOOR, 2FLOOR_1,
     * 2FLOOR_2, ALL_PRICE): the show_301 high, high1, high2 and all-price flags, each with
     * EnableAllAdsFlag. The preload requests name 2..4 Floor1, Floor2, Last.
     */
    fun isNativeOb1Enabled(): Boolean = isShow301Onb1NNativeHighEnabled
    fun isNativeOb2Enabled(): Boolean = isShow301Onb1NNativeHigh1Enabled
    fun isNativeOb3Enabled(): Boolean = isShow301Onb1NNativeHigh2Enabled
    fun isNativeOb4Enabled(): Boolean = isShow301Onb1NNativeEnabled
    fun isNativeOb1Floor1Enabled(): Boolean = isNativeOb2Enabled()
    fun isNativeOb1Floor2Enabled(): Boolean = isNativeOb3Enabled()
    fun isNativeOb1LastEnabled(): Boolean = isNativeOb4Enabled()

    /** The onboarding content pages' natives by index (1: OB2, 3: OB4). */
    fun isObContent1Enabled(): Boolean = isOptionUEnabled()
    fun isObContent3Enabled(): Boolean = isOptionWEnabled()

    /** The first-open store's preferences (the skip-button timer reads its delay there). */
    fun preferences(): android.content.SharedPreferences = getPreferences()

    /** The splash's read of [flag] (LoadSplashAds): its stored value, or its default. */
    fun entries(flag: BooleanRemoteConfig): Boolean = getStoredBoolean(flag)

    /** The splash native (show_105_spl_n_native, with EnableAllAdsFlag). */
    fun isOptionQ7Enabled(): Boolean = isShow105SplNNativeEnabled

    /** The splash native's layout (layout_native_ads_splash). */
    fun getSavedModeOne(): LayoutType = getSplashLayout()

    /** The splash interstitial may be loaded: ads on and no premium. */
    fun canLoadInterSplash(): Boolean =
        getStoredBoolean(EnableAllAdsFlag.instance) && !app.billing2.BillingManager.getInstance().isPurchased()

    /**
     * The onboarding full-screen native's four floors (2FLOOR, 2FLOOR_1, 2FLOOR_2, ALL_PRICE): the
     * show_303 high, high1, high2 and all-price flags (options P, L, K, V), each with
     * EnableAllAdsFlag. The preload requests name them FullScreen, Floor1, Floor2, Last.
     */
    fun isOptionKEnabled(): Boolean = isShow303Onb3NNativeHigh2Enabled
    fun isOptionVEnabled(): Boolean = isShow303Onb3NNativeEnabled
    fun isNativeObFullScr1Enabled(): Boolean = isOptionPEnabled()
    fun isNativeObFullScr2Enabled(): Boolean = isOptionLEnabled()
    fun isNativeObFullScr3Enabled(): Boolean = isOptionKEnabled()
    fun isNativeObFullScr4Enabled(): Boolean = isOptionVEnabled()
    fun isNativeObFullScreenEnabled(): Boolean = isNativeObFullScr1Enabled()
    fun isNativeObFullScreenFloor1Enabled(): Boolean = isNativeObFullScr2Enabled()
    fun isNativeObFullScreenFloor2Enabled(): Boolean = isNativeObFullScr3Enabled()
    fun isNativeObFullScreenLastEnabled(): Boolean = isNativeObFullScr4Enabled()
}
