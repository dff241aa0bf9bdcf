package base

import app.settings3.SendTask

/**
 * Holds the boolean remote-config flags of the settings (login enabled, confirm-info screen).
 * Remote config fetches give no values here, so every flag keeps its default (off) until set.
 */
open class TimedTask(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    private val values = HashMap<String, Boolean>()

    fun isEnabled(key: SendTask): Boolean = synchronized(values) { values[key.key] ?: flag }

    fun setEnabled(key: SendTask, enabled: Boolean) {
        synchronized(values) { values[key.key] = enabled }
    }
}
