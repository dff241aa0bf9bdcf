package app.firstopen.vsltemplate4

import app.config.AppConfigHolder
import app.prefs.AdConfig

/** The template-4 first-open screens' settings (flow, language, template config). */
class VslTemplate4Ads {
    fun getLanguageAdConfig(): AdConfig = AppConfigHolder.content.adConfig()

    companion object {
        @JvmStatic
        val instance = VslTemplate4Ads()
    }
}
