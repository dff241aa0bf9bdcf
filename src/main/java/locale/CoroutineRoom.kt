package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Language wrapping of a screen's context: applyLanguage gives a context whose resources use the
 * given language code (e.g. "vi", "pt-BR").
 */
object CoroutineRoom {
    @JvmStatic
    fun applyLanguage(context: Context, languageCode: String?): Context? {
        // No saved language (a dialog's context): the context keeps its own.
        if (languageCode == null) return context
        val locale = Locale.forLanguageTag(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
