package ads.prefs

import app.config.AppConfigHolder
import app.prefs.AdConfig

/** The splash's entry to the first-open preferences (AppConfigHolder's AdConfig). */
object AdsHolder {
    val instance: AdsHolder get() = this

    fun prefsManager(): AdConfig = AppConfigHolder.content.adConfig()
}
