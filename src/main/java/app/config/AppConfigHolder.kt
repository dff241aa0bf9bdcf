package app.config

import app.prefs.AdConfig

/** Holds the first-open settings ([AdConfig]) the splash reads its flow and language from. */
object AppConfigHolder {
    /** The splash's name for the holder itself. */
    val content: AppConfigHolder get() = this

    private val adConfig = AdConfig()

    fun adConfig(): AdConfig = adConfig
}
