// Stand-in name: a shrunk helper holder of the build; H(s) is the null-to-empty string helper (s ?: "");
// G(componentCallbacks) is Koin's ComponentCallbacks.getKoin() (org.koin.android.ext.android), and a(qualifier, class, params)
// on it is Koin.get(class, qualifier, params).
package com.facebook.appevents

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object i_2 {
    @JvmStatic fun H(value: String?): String = value ?: ""

    @JvmStatic fun G(callbacks: ComponentCallbacks): Koin = callbacks.getKoin()

    /** M(path): a plant image path as its static asset URL (app.util2.AppHelper.toStaticUrl). */
    @JvmStatic fun M(path: String): String = app.util2.AppHelper.toStaticUrl(path)
}

/** Koin.get(clazz, qualifier, parameters) in the shrunk argument order. */
fun Koin.a(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any = get<Any>(clazz, qualifier, parameters)
