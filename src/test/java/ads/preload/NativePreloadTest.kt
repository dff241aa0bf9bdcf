/*
 * Robolectric tests of native preloading through AdUtils.loadNativeAd into the shared
 * PreloadRegistry, keyed by each config's shimmerNativeAdK. A no-fill run leaves the key empty
 * after trying both units of a double config. A filled ad's paid event is added to the revenue
 * total kept in elrino_ad_pref.
 */
package ads.preload

import android.app.Activity
import android.content.Context
import android.os.Looper
import ads.config.NativeConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUtils
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativePreloadTest {
    private lateinit var activity: Activity
    /**
     * A getter over the singleton; setUp empties its entries so that keys from earlier tests do
     * not count as preloaded.
     */
    private val registry get() = PreloadRegistry.getInstance()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        registry.entries.clear()
        AdStandIn.fill = true
        i5.a.b = 0f
        activity.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun tearDown() {
        AdStandIn.fill = true
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noFillLeavesTheKeyEmptyAndTriesBothUnitsOfADoubleConfig() {
        AdStandIn.fill = false
        val before = AdStandIn.loadCount
        val config = NativeConfig(AdUnitIdDouble("ca-app-pub-0000000000000000/4", "ca-app-pub-0000000000000000/5"), 1, shimmerNativeAdK = "K")
        AdUtils.loadNativeAd(registry, activity, config)
        // Load results arrive through the main looper, so it is run before anything is asserted.
        idle()
        assertFalse(registry.isPreloaded("K"))
        // 2, because the first unit's no-fill led to a request for the second.
        assertEquals(2, AdStandIn.loadCount - before)
        // The key's entry exists, and its loading flag is false again once both units have failed.
        assertFalse(registry.getAll("K")!!.loading.value)
    }

    @Test
    fun aPaidImpressionOfAPreloadedNativeReachesTheRevenueLog() {
        val config = NativeConfig(AdUnitIdSingle("ca-app-pub-0000000000000000/6"), 1, shimmerNativeAdK = "P")
        AdUtils.loadNativeAd(registry, activity, config)
        idle()
        // poll takes the ad out, so afterwards the key no longer counts as preloaded.
        val ad = registry.poll("P") as NativeAd.StandIn
        assertFalse(registry.isPreloaded("P"))
        // AdValue carries micro-units: 20 000 / 1 000 000 gives the 0.02 checked below. The total
        // starts from nothing because setUp cleared this preference file.
        ad.onPaidEventListener.onPaidEvent(AdValue(AdValue.PRECISION_PRECISE, "USD", 20_000L))
        val prefs = activity.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
        assertEquals(0.02f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", -1f), 1e-6f)
    }
}
