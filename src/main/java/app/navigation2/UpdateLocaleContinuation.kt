/*
 * Applies the language tag held in localeFlow to the context's resources by replacing the
 * configuration's locale and pushing it through updateConfiguration. A flow value that is not a
 * String fails the cast.
 */
package app.navigation2

import Q0.Z_2
import android.content.Context
import java.util.Locale

class UpdateLocaleContinuation(
    private val context: Context,
    private val localeFlow: Z_2,
) {
    fun invokeSuspend() {
        val languageTag = localeFlow.value
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        val locale = Locale.forLanguageTag(languageTag as String)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
