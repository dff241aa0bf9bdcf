package language

import app.config.AppConfigHolder
import locale.Language

/** The language the first-open flow runs in: the one chosen on the language screen ("en-US" until then). */
class LanguageManager {
    fun current(): Language = Language(AppConfigHolder.content.adConfig().getLanguageCode() ?: "en-US")

    companion object {
        val instance = LanguageManager()
    }
}
