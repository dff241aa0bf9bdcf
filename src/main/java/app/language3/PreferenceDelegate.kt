package app.language3

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A preference-backed property: reads through getter with the default, writes through setter and
 * applies. A null key stores under the property's name (so languageCode stores as "languageCode").
 */
class PreferenceDelegate<T>(
    private val key: String?,
    private val getter: (String, T) -> T,
    private val defaultValue: T,
    private val setter: (String, T) -> SharedPreferences.Editor,
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        getter(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setter(key ?: property.name, value).apply()
    }
}
