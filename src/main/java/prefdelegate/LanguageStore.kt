package prefdelegate

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A SharedPreferences-backed delegate: [getter] reads (key, default) and [setter] writes (key, value)
 * and hands back the Editor, which is applied here. The key falls back to the property name when
 * none is given.
 */
class LanguageStore(
    val key: String?,
    val getter: Function2<Any?, Any?, Any?>,
    val default: Any?,
    val setter: Function2<Any?, Any?, Any?>
) {
    fun getValue(thisRef: Any?, property: KProperty<*>): Any? = getter.invoke(key ?: property.name, default)

    fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        (setter.invoke(key ?: property.name, value) as SharedPreferences.Editor).apply()
    }
}
