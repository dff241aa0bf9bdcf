package app.firstopen.vsltemplate4

import app.config.AppConfigHolder
import app.prefs.AdConfig

/** The template-4 first-open screens' settings (flow, language, template config). */
class VslTemplate4Ads {
    fun getLanguageAdConfig(): AdConfig = AppConfigHolder.content.adConfig()

    /** The onboarding screen's name for the same settings. */
    val config: AdConfig get() = getLanguageAdConfig()

    companion object {
        @JvmStatic
        val instance = VslTemplate4Ads()

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): VslTemplate4Ads = instance
    }
}
