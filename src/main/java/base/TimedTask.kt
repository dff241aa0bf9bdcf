package base

import app.settings3.SendTask
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the boolean remote-config flags of the settings (login enabled, confirm-info screen).
 * A flag the remote config holds no value for keeps its default [flag].
 */
open class TimedTask(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    fun isEnabled(key: SendTask): Boolean = Kb.j_2.q().getValue(key.key)
        .let { if (it.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) flag else it.asBoolean() }
}
