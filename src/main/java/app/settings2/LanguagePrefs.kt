package app.settings2

import android.content.SharedPreferences
import app.language3.FunctionDispatcher
import app.language3.LanguageFlowContinuation
import app.language3.LanguagePreferences
import kotlin.coroutines.EmptyCoroutineContext

class LanguagePrefs(val prefsSource: LanguagePreferences) {

    fun observeLanguageCode(): uj.k_2<String> {
        // Throws ClassCastException if the delegate's value is not SharedPreferences.
        val preferences = prefsSource.pref
        return uj.o0_2.n(uj.o0_2.h(uj.c_2(LanguageFlowContinuation(preferences, FunctionDispatcher()), EmptyCoroutineContext, -2, tj.a.SUSPEND), Int.MAX_VALUE))
    }

    fun getLanguageCode(): String {
        // The delegated property reads its own name as the key, with "en" as the fallback.
        return prefsSource.languageCode
    }

    /** The language settings this reads (their delegated languageCode stores the code). */
    val settings: LanguagePreferences get() = prefsSource
}
