package app.settings2

import android.content.SharedPreferences
import app.language3.FunctionDispatcher
import app.language3.LanguageFlowContinuation
import app.language3.LanguagePreferences
import app.settings.DefinitionLambda
import kotlin.coroutines.EmptyCoroutineContext

class LanguagePrefs(val prefsSource: LanguagePreferences) {

    fun observeLanguageCode(): uj.k_2<*> {
        // Throws ClassCastException if the delegate's value is not SharedPreferences.
        val preferences = prefsSource.preferences.value as SharedPreferences
        return uj.o0_2.n(uj.o0_2.h(uj.c_2(LanguageFlowContinuation(preferences, FunctionDispatcher(), null), EmptyCoroutineContext, -2, tj.a.SUSPEND), Int.MAX_VALUE))
    }

    fun getLanguageCode(): String? {
        val store = prefsSource.languageStore
        val property = LanguagePreferences.propertyDelegates[0]
        // The cached value is used as the key when present, else the name of the first delegated
        // property. The store default is passed to the getter as the fallback.
        val key = store.cachedValue as String? ?: property.name
        return (store.getter as DefinitionLambda).invoke(key, store.defaultValue as String?) as String?
    }

}
