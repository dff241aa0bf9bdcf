package app.config

import app.ads.AdIdStore
import app.billing.config.RemoteConfigPrefs
import app.remoteconfig2.LayoutType

object RemoteFlags : RemoteConfigPrefs() {

    val entries = ArrayList<Any>()

    override val preferencesName: String
        get() = "vsl_template4_remote_first_open"

    /**
     * Every flag below is true only when both its own key and EnableAllAdsFlag are stored true, so
     * turning EnableAllAdsFlag off disables them all. The own flag is read first, and
     * EnableAllAdsFlag is read only when it is true.
     */
    val isShow301Onb1NNativeEnabled get() = getStoredBoolean(Show301Onb1NNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow202Lfo2NNativeHigh1Enabled get() = getStoredBoolean(Show202Lfo2NNativeHigh1Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow202Lfo2NNativeHigh2Enabled get() = getStoredBoolean(Show202Lfo2NNativeHigh2Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow301Onb1NNativeHighEnabled get() = getStoredBoolean(Show301Onb1NNativeHighFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow202Lfo2NNativeHighEnabled get() = getStoredBoolean(Show202Lfo2NNativeHighFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow303Onb3NNativeHigh2Enabled get() = getStoredBoolean(Show303Onb3NNativeHigh2Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow303Onb3NNativeHigh1Enabled get() = getStoredBoolean(Show303Onb3NNativeHigh1Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow201Lfo1NNativeEnabled get() = getStoredBoolean(Show201Lfo1NNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow201Lfo1NNativeHigh2Enabled get() = getStoredBoolean(Show201Lfo1NNativeHigh2Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow201Lfo1NNativeHigh1Enabled get() = getStoredBoolean(Show201Lfo1NNativeHigh1Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow303Onb3NNativeHighEnabled get() = getStoredBoolean(Show303Onb3NNativeHighFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow105SplNNativeEnabled get() = getStoredBoolean(Show105SplNNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow201Lfo1NNativeHighEnabled get() = getStoredBoolean(Show201Lfo1NNativeHighFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow302Onb2NNativeEnabled get() = getStoredBoolean(Show302Onb2NNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow303Onb3NNativeEnabled get() = getStoredBoolean(Show303Onb3NNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow304Onb4NNativeEnabled get() = getStoredBoolean(Show304Onb4NNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow301Onb1NNativeHigh1Enabled get() = getStoredBoolean(Show301Onb1NNativeHigh1Flag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow202Lfo2NNativeEnabled get() = getStoredBoolean(Show202Lfo2NNativeFlag) && getStoredBoolean(EnableAllAdsFlag)
    val isShow301Onb1NNativeHigh2Enabled get() = getStoredBoolean(Show301Onb1NNativeHigh2Flag) && getStoredBoolean(EnableAllAdsFlag)

    fun getSplashInterOId(): String {
        val saved = getStoredString(SplashInterOIdKey)
        // Only an empty string falls back to fallback entry 4. A blank one such as " " is returned
        // as stored.
        return saved.ifEmpty { AdIdStore.instance.getConfig().ids.fallback.get(4) }
    }

    fun getSplashInterHighNId(): String {
        val saved = getStoredString(SplashInterHighNIdKey)
        // Same rule as above, but falls back to entry 0.
        return saved.ifEmpty { AdIdStore.instance.getConfig().ids.fallback.get(0) }
    }

    /**
     * Null, blank or unknown stored values, and any exception while reading, all give
     * config.layout. For example, a stored "" returns the default.
     */
    fun getSplashLayout(): LayoutType {
        val config = LayoutNativeAdsSplashConfig
        return runCatching {
            val raw = preferences.getString(config.remoteKey, config.layout.value)
            val value = raw?.takeIf { it.isNotBlank() } ?: config.layout.value
            LayoutType.values().firstOrNull { it.value == value }
                ?: config.layout
        }.getOrDefault(config.layout)
    }

    /**
     * Same fallback rules as getSplashLayout, using LayoutNativeAdsLanguage1Config.
     */
    fun getLanguage1Layout(): LayoutType {
        val config = LayoutNativeAdsLanguage1Config
        return runCatching {
            val raw = preferences.getString(config.remoteKey, config.layout.value)
            val value = raw?.takeIf { it.isNotBlank() } ?: config.layout.value
            LayoutType.values().firstOrNull { it.value == value }
                ?: config.layout
        }.getOrDefault(config.layout)
    }

    /**
     * Same fallback rules as getSplashLayout, using LayoutNativeAdsLanguage2Config.
     */
    fun getLanguage2Layout(): LayoutType {
        val config = LayoutNativeAdsLanguage2Config
        return runCatching {
            val raw = preferences.getString(config.remoteKey, config.layout.value)
            val value = raw?.takeIf { it.isNotBlank() } ?: config.layout.value
            LayoutType.values().firstOrNull { it.value == value }
                ?: config.layout
        }.getOrDefault(config.layout)
    }
}
