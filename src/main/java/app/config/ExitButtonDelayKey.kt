package app.config

import app.remoteconfig2.LongPrefKey

object ExitButtonDelayKey : LongPrefKey("native_exit_button_delay", 2) {
    init {
        // Runs after the LongPrefKey constructor, so 3 replaces any default it set.
        value = 3L
    }

    /** The skip-button timer's names: this key, its preference key and default (seconds). */
    val instance: ExitButtonDelayKey get() = this
    val key: String get() = remoteKey
    val defaultValue: Long get() = value
}
