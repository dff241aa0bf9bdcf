package app.billing.paywall

import android.content.Context
import app.onboarding2.ConfigDebugLogger
import kotlin.reflect.KClass
import model.LanguageItem

/** Builders the first-open screens share. */
object PaywallUtils {
    /**
     * The language options for [codes], in that order: each the template config's language of that
     * code, of the screen's model type; codes the config has no language for are left out.
     */
    fun <T : LanguageItem> buildLanguageOptions(
        @Suppress("UNUSED_PARAMETER") context: Context,
        codes: List<Any>,
        type: KClass<T>,
    ): List<T> {
        val known = ConfigDebugLogger.getConfig().languageConfig.listLanguage
            .filterIsInstance(type.java)
        return codes.mapNotNull { code -> known.firstOrNull { it.languageCode == code.toString() } }
    }
}
