package app.config

import app.remoteconfig2.LongPrefKey

object ExitButtonDelayKey : LongPrefKey("native_exit_button_delay", 2) {
    init {
        // Runs after the LongPrefKey constructor, so 3 replaces any default it set.
        value = 3L
    }
}
