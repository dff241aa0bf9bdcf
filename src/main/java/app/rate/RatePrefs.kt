package app.rate

import android.app.Application
import android.content.Context
import app.billing.config.RemoteKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource

/**
 * RatePrefs - Stores rate configuration values to SharedPreferences.
 */
class RatePrefs {

    companion object {
        @Volatile
        @JvmField
        var instance: RatePrefs? = null

        // Callers use getInstance(); the first call creates the shared instance.
        @JvmStatic
        fun getInstance(): RatePrefs = instance ?: synchronized(this) { instance ?: RatePrefs().also { instance = it } }
    }

    /**
     * Must be assigned before saveKeyValue runs, or the lateinit read throws.
     */
    lateinit var application: Application

    /**
     * Save a rate key value from this RemoteConfigSource to SharedPreferences.
     *
     * @param keyType The RemoteKey to process
     */
    fun RemoteConfigSource.saveKeyValue(keyType: RemoteKey) {
        // Skip only when the remote value is readable and empty
        val hasValue = try {
            // If reading the value as a string throws, the key is still processed and the typed
            // getter below decides. Only a readable empty string skips the write.
            getString(keyType.remoteKey).length > 0
        } catch (e: Throwable) {
            true
        }
        if (!hasValue) {
            return
        }

        val room = application.getSharedPreferences("elrino_rate_prefs", Context.MODE_PRIVATE)
        val editor = room.edit()
        val keyName = keyType.remoteKey

        when (keyType) {
            is BooleanRatingAction -> {
                val defaultValue = keyType.enabled
                val valueFromRC = try {
                    getBoolean(keyName)
                } catch (e: Throwable) {
                    // If the remote value cannot be read as a boolean, the key's own enabled value
                    // is stored instead.
                    defaultValue
                }
                editor.putBoolean(keyName, valueFromRC)
            }

            is StarRatingType -> {
                val valueFromRC = try {
                    // An empty or unreadable string writes nothing, so any value stored earlier
                    // stays.
                    getString(keyName).takeIf { it.isNotEmpty() }
                } catch (e: Throwable) {
                    null
                }
                if (valueFromRC != null) {
                    editor.putString(keyName, valueFromRC)
                }
            }

            is LongRatingAction -> {
                val defaultValue = keyType.threshold
                val valueFromRC = try {
                    getLong(keyName)
                } catch (e: Throwable) {
                    defaultValue
                }
                editor.putLong(keyName, valueFromRC)
            }
        }

        // apply() commits in the background. This call makes at most one write.
        editor.apply()
    }

    /** The splash's call form: saveKeyValue of [remote] for [keyType]. */
    @JvmName("saveKeyValueOf")
    fun saveKeyValue(remote: RemoteConfigSource, keyType: RemoteKey) = remote.saveKeyValue(keyType)
}
