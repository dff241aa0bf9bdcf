/*
 * Reads the stored layout choice from its own preferences file, using the template's version as
 * the key and its default layout as the fallback.
 */
package app.firstopen

import app.billing.config.RemoteConfigPrefs
import app.remoteconfig2.LayoutType
import app.task.RemoveSessionTask

object RemoteFirstOpenTemplate : RemoteConfigPrefs() {
    override fun getPreferencesName(): String = "vsl_template2_remote_first_open"

    fun readTemplate(): LayoutType {
        return RemoveSessionTask.TEMPLATE.version.let { key ->
            RemoveSessionTask.TEMPLATE.defaultLayout.let { default ->
                runCatching {
                    val value = getPreferences().getString(key, default.value)
                        ?.takeIf { it.isNotBlank() }
                        ?: default.value
                    // Unknown stored values, blank values and any thrown exception all fall back
                    // to the default layout.
                    LayoutType.values().firstOrNull { it.value == value } ?: default
                }.getOrDefault(default)
            }
        }
    }
}
