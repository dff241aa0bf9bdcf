/*
 * Reads two layout variants from a named preferences store, each kept as a string that is matched
 * against the LayoutType values.
 */
package app.remoteconfig

import app.billing.config.RemoteConfigPrefs
import app.remoteconfig2.LayoutType

object TemplateRemoteConfig : RemoteConfigPrefs() {
    override fun getPreferencesName(): String = "vsl_template3_remote_first_open"
    private val items = ArrayList<Any>()


    /**
     * A blank stored value, a string matching no LayoutType, or any thrown error all fall back to
     * the default from DiffCallback.
     */
    fun getVariantOne(): LayoutType {
        return try {
            val preferences = getPreferences()
            val storedValue = preferences.getString(DiffCallback.key, DiffCallback.default.value)
            val value = if (storedValue.isNullOrBlank()) DiffCallback.default.value else storedValue

            LayoutType.values().firstOrNull { it.value == value }
                ?: DiffCallback.default

        } catch (e: Throwable) {
            DiffCallback.default
        }
    }

    /**
     * Same lookup as getVariantOne but keyed and defaulted through VariantTwoKey, so the two
     * variants are stored independently.
     */
    fun getVariantTwo(): LayoutType {
        return try {
            val preferences = getPreferences()
            val storedValue = preferences.getString(VariantTwoKey.key, VariantTwoKey.default.value)
            val value = if (storedValue.isNullOrBlank()) VariantTwoKey.default.value else storedValue
            LayoutType.values().firstOrNull { it.value == value }
                ?: VariantTwoKey.default

        } catch (e: Throwable) {
            VariantTwoKey.default
        }
    }
}
