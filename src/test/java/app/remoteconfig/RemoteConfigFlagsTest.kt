package app.remoteconfig

import app.billing.config.BillingTimingKey
import app.billing.config.RemoteConfigPrefs
import app.config.LayoutNativeAdsSplashConfig
import app.config.PassLfoCriteriaFlag
import app.config.RemoteFlags
import app.config.Show102SplAInterFlag
import app.config.SplashInterNIdKey
import app.remoteconfig2.LayoutType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J3: remote-config flags. The Remote Config stand-in's fetch brings no values, so importing the
 * flags (as the splash's startup does, RemoteFlags.importRemoteValue) stores nothing and every flag
 * class reads its own default; a value remote config does bring is stored and overrides the default,
 * and a later fetch without values keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteConfigFlagsTest {
    private val remote get() = FirebaseRemoteConfig.getInstance()

    @After
    fun forgetRemoteValues() {
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(remote) as MutableMap<*, *>).clear()
    }

    private fun importAll() {
        RemoteFlags.importRemoteValue(remote, Show102SplAInterFlag.instance)
        RemoteFlags.importRemoteValue(remote, PassLfoCriteriaFlag.instance)
        RemoteFlags.importRemoteValue(remote, SplashInterNIdKey.instance)
        RemoteFlags.importRemoteValue(remote, LayoutNativeAdsSplashConfig.instance)
        RemoteConfigPrefs.content.importRemoteConfig(remote, BillingTimingKey)
    }

    @Test
    fun aFetchWithoutValuesLeavesEveryFlagOnItsDefault() {
        // No server is reached: the fetch fails as offline.
        assertFalse(remote.fetchAndActivate().isSuccessful)
        assertEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE, remote.info.lastFetchStatus)
        importAll()

        // Nothing was stored ...
        assertTrue(RemoteFlags.getPreferences().all.isEmpty())
        // ... so each flag class gives its default.
        assertTrue(RemoteFlags.getStoredBoolean(Show102SplAInterFlag.instance))
        assertFalse(RemoteFlags.getStoredBoolean(PassLfoCriteriaFlag.instance))
        assertEquals(SplashInterNIdKey.instance.text, RemoteFlags.getStoredString(SplashInterNIdKey.instance))
        assertEquals(LayoutNativeAdsSplashConfig.instance.layout, RemoteFlags.getSplashLayout())
        assertEquals(BillingTimingKey.defaultValue, RemoteConfigPrefs.content.getString(BillingTimingKey))
    }

    @Test
    fun aStoredRemoteValueOverridesTheDefault() {
        val otherLayout = LayoutType.values().first { it != LayoutNativeAdsSplashConfig.instance.layout }
        remote.setDefaultsAsync(
            mapOf<String, Any>(
                Show102SplAInterFlag.instance.remoteKey to false,
                PassLfoCriteriaFlag.instance.remoteKey to true,
                SplashInterNIdKey.instance.remoteKey to "ca-app-pub-0000000000000000/0000000042",
                LayoutNativeAdsSplashConfig.instance.remoteKey to otherLayout.value,
                BillingTimingKey.remoteKey to "after_onboarding",
            )
        )
        importAll()

        assertFalse(RemoteFlags.getStoredBoolean(Show102SplAInterFlag.instance))
        assertTrue(RemoteFlags.getStoredBoolean(PassLfoCriteriaFlag.instance))
        assertEquals("ca-app-pub-0000000000000000/0000000042", RemoteFlags.getStoredString(SplashInterNIdKey.instance))
        assertEquals(otherLayout, RemoteFlags.getSplashLayout())
        assertEquals("after_onboarding", RemoteConfigPrefs.content.getString(BillingTimingKey))

        // A later fetch that brings nothing keeps what was stored.
        forgetRemoteValues()
        remote.fetchAndActivate()
        importAll()
        assertFalse(RemoteFlags.getStoredBoolean(Show102SplAInterFlag.instance))
        assertTrue(RemoteFlags.getStoredBoolean(PassLfoCriteriaFlag.instance))
        assertEquals(otherLayout, RemoteFlags.getSplashLayout())
        assertEquals("after_onboarding", RemoteConfigPrefs.content.getString(BillingTimingKey))
    }
}
