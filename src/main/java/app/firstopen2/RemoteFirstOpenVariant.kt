/*
 * Reads the first-open layout choice from its own preferences file. It falls back to the default
 * layout whenever the stored string is missing, blank or unmatched, or when reading throws.
 */
package app.firstopen2

import app.billing.config.RemoteConfigPrefs
import app.remoteconfig2.LayoutType

/** Remote-config holder for the first-open layout flag. */
object RemoteFirstOpenVariant : RemoteConfigPrefs() {

    override fun getPreferencesName(): String = "vsl_remote_first_open"

    fun readVariant(): LayoutType {
        return runCatching {
            val remote = AdOptions.FIRST_OPEN_LAYOUT
            // A blank stored string is treated like a missing one, so the default's value is
            // matched instead.
            getPreferences()
                .getString(remote.value, remote.default.value)
                ?.takeIf { it.isNotBlank() }
                .let { raw -> LayoutType.values().firstOrNull { it.value == (raw ?: remote.default.value) } }
                ?: remote.default
        }.getOrElse { AdOptions.FIRST_OPEN_LAYOUT.default }
    }
}
