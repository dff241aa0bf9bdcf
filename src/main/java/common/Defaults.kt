package common

/** The preference defaults app.prefs.AppPreferences makes when it is built: none are set here. */
object Defaults {
    fun create(): MutableMap<String, Any?> = mutableMapOf()
}
