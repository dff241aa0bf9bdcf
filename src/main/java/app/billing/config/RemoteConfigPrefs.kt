package app.billing.config

import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import com.elrino.elvomex.App
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource
import app.remoteconfig2.BooleanRemoteConfig
import app.remoteconfig2.LayoutRemoteConfig
import app.remoteconfig2.LongPrefKey
import app.remoteconfig2.StringRemoteConfig

/**
 * Reads and writes two preference files: a fixed billing file and one named by the subclass
 * through getPreferencesName.
 */
abstract class RemoteConfigPrefs {
    private val remotePreferencesName = "vsl_billing_remote_config"

    private val lruCache = LruCache<String, Any>(Integer.MAX_VALUE)

    /**
     * Must be assigned before any method runs; otherwise the lateinit access throws.
     */
    lateinit var application: App

    abstract fun getPreferencesName(): String

    /**
     * Reads only the fixed billing file, which importRemoteConfig fills.
     */
    open fun StringRemoteKey.getRemoteString(): String {
        val key = this.remoteKey
        val defaultValue = this.defaultValue

        val value = application.getSharedPreferences(
            remotePreferencesName, Context.MODE_PRIVATE
        ).getString(key, defaultValue)

        // Missing, empty or whitespace-only values all fall back to defaultValue.
        return value.takeIf { !it.isNullOrBlank() } ?: defaultValue
    }

    open fun StringRemoteConfig.getStoredString(): String {
        val value = getPreferences()
            .getString(remoteKey, text)

        // As with getRemoteString, a blank stored value returns text instead.
        return value.takeIf { it.isNullOrBlank().not() } ?: text
    }

    open fun BooleanRemoteConfig.getStoredBoolean(): Boolean {
        return getPreferences().getBoolean(remoteKey, enabled)
    }

    open fun getPreferences(): SharedPreferences = application.getSharedPreferences(
        getPreferencesName(),
        Context.MODE_PRIVATE,
    )

    /**
     * Copies the remote value of [keyType] into the billing remote config preferences,
     * falling back to the key's default when the value can't be read.
     */
    open fun RemoteConfigSource.importRemoteConfig(
        keyType: RemoteKey
    ) {
        // Nothing is imported while the remote value of this key is empty; a failed read still imports.
        if (!runCatching { getString(keyType.remoteKey).isNotEmpty() }.getOrDefault(true)) return

        // Writes to the same fixed file that getRemoteString reads, not to getPreferences.
        application.getSharedPreferences(
            remotePreferencesName,
            Context.MODE_PRIVATE
        ).edit().apply {
            val key = keyType.remoteKey
            // Key types not matched here still open and apply an editor, but write nothing.
            when (keyType) {
                is BooleanRemoteKey -> {
                    putBoolean(
                        key,
                        runCatching { this@importRemoteConfig.getBoolean(key) }.getOrDefault(keyType.enabled)
                    )
                }

                is StringRemoteKey -> {
                    putString(
                        key,
                        runCatching { this@importRemoteConfig.getString(key) }.getOrDefault(keyType.defaultValue)
                    )
                }
            }
        }.apply()
    }

    /**
     * Copies the remote value of [keyType] into the preferences of [getPreferences],
     * falling back to the key's default when the value can't be read.
     */
    open fun RemoteConfigSource.importRemoteValue(
        keyType: RemoteKey
    ) {
        // Nothing is imported while the remote value of this key is empty; a failed read still imports.
        if (!runCatching { getString(keyType.remoteKey).isNotEmpty() }.getOrDefault(true)) return

        getPreferences().edit().apply {
            val key = keyType.remoteKey
            // Each branch falls back to that key's own default when the remote read throws.
            when (keyType) {
                is BooleanRemoteConfig -> {
                    putBoolean(
                        key,
                        runCatching { this@importRemoteValue.getBoolean(key) }.getOrDefault(keyType.enabled)
                    )
                }

                is StringRemoteConfig -> {
                    putString(
                        key, runCatching {
                            this@importRemoteValue.getString(key)
                        }.getOrDefault(keyType.text)
                    )
                }

                is LongPrefKey -> {
                    // Stored with putLong, so it must be read back with getLong.
                    putLong(
                        key, runCatching {
                            this@importRemoteValue.getLong(key)
                        }.getOrDefault(keyType.value)
                    )
                }

                is LayoutRemoteConfig -> {
                    putString(
                        key, runCatching {
                            // The layout is stored as a string; its default is the enum-style name
                            // of keyType.layout.
                            this@importRemoteValue.getString(key)
                        }.getOrDefault(keyType.layout.name)
                    )
                }
            }
        }.apply()
    }

    /** The startup's call form: importRemoteValue of [remote] for [keyType]. */
    @JvmName("importRemoteValueOf")
    fun importRemoteValue(remote: RemoteConfigSource, keyType: RemoteKey) = remote.importRemoteValue(keyType)

    /** The startup's call form: importRemoteConfig of [remote] for [keyType]. */
    @JvmName("importRemoteConfigOf")
    fun importRemoteConfig(remote: RemoteConfigSource, keyType: RemoteKey) = remote.importRemoteConfig(keyType)

    /** The stored remote text of [key] (a StringRemoteKey), or its default. */
    fun getString(key: RemoteKey): String = (key as StringRemoteKey).getRemoteString()

    /** The first-open screens' call form of the same read (onboarding, full-screen native). */
    fun getRemoteString(key: RemoteKey): String = getString(key)

    companion object {
        /** The billing remote values the first-open screens read their billing routes from. */
        val content: RemoteConfigPrefs get() = BillingRemoteConfig
    }
}
