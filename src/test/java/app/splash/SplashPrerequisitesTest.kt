/*
 * Checks the state App.onCreate leaves for the splash: the stores holding the application, flags
 * and the billing route reading their defaults until a value is stored, and the splash
 * interstitial ids read from preferences. Each test writes straight to the preferences a remote
 * import would fill, committing synchronously before reading.
 */
package app.splash

import ads.interstitial.AdUnitIdDouble
import app.billing.config.BillingTimingKey
import app.billing.config.RemoteConfigPrefs
import app.config.AppConfigHolder
import app.config.FeatureDefaults
import app.config.RemoteFlags
import app.config.Show102SplAInterFlag
import app.config.SplashInterNIdKey
import app.prefs.AdConfig
import com.elrino.elvomex.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the splash reads before it opens a screen, as App.onCreate sets it up. */
@RunWith(RobolectricTestRunner::class)
class SplashPrerequisitesTest {

    @Test
    fun appOnCreateGivesTheStoresTheirContext() {
        // Robolectric creates the manifest's application class, so App.onCreate has already run.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, AdConfig.context)
        assertSame(app, RemoteFlags.application)
        // First launch: the language screen comes first.
        assertTrue(AppConfigHolder.content.adConfig().isLanguageFlow())
    }

    @Test
    fun flagsReadTheirDefaultsUntilRemoteConfigStoresAValue() {
        val flags = FeatureDefaults.content
        assertTrue(flags.isEnabled(Show102SplAInterFlag.instance))
        // Stores false under the flag's remote key, which now wins over its default of true.
        flags.getPreferences().edit().putBoolean(Show102SplAInterFlag.instance.remoteKey, false).commit()
        assertFalse(flags.isEnabled(Show102SplAInterFlag.instance))
    }

    @Test
    fun billingRouteIsEmptyByDefaultAndReadFromTheBillingFile() {
        assertEquals("", RemoteConfigPrefs.content.getString(BillingTimingKey))
        // Mode 0 is MODE_PRIVATE; billing_timing is the key BillingTimingKey reads here.
        RuntimeEnvironment.getApplication().getSharedPreferences("vsl_billing_remote_config", 0)
            .edit().putString("billing_timing", "splash_inter,inter_lfo").commit()
        assertTrue(RemoteConfigPrefs.content.getString(BillingTimingKey).contains("inter_lfo"))
    }

    @Test
    fun splashInterstitialRequestTakesTheStoredIdsHighFirst() {
        RemoteFlags.getPreferences().edit()
            .putString("splash_inter_high_n_id", "high")
            .putString(SplashInterNIdKey.instance.remoteKey, "normal").commit()
        // The request built by C() should pair the high-key id first with the normal one second.
        assertEquals(AdUnitIdDouble("high", "normal"), com.bumptech.glide.c_2.C())
    }
}
