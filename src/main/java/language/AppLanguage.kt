package language

/** A language the app offers: its code (e.g. "en") and its name in that language. */
data class AppLanguage(val code: String, val name: String)
