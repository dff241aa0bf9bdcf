/*
 * Checks how AdEventLogger keeps ad revenue in the "elrino_ad_pref" preferences. Each paid
 * impression adds its micros divided by 1e6 to a running USD total and adds its raw micros to a
 * one-cent window, which empties once it passes 0.01 USD. Ad requests write neither key. Every
 * test starts with cleared preferences and i5.a.b set to 0f, so an unwritten key reads back as the
 * -1 default. The last test draws HomeScreenContent in a Robolectric ComponentActivity and reads
 * back its texts.
 */
package app.ads.events

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.robolectric.RuntimeEnvironment
import app.ads.model.AdType
import app.home.HomeState
import app.model.CareToolItem
import app.model.HomeCardItem
import app.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdEventLoggerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the context for the preferences file by name again.
     */
    private val prefs get() = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)

    @Before
    fun reset() {
        // Reset together with the preferences so no value carries over from a previous test.
        i5.a.b = 0f
        // commit rather than apply, so the cleared file is written before the test body runs.
        prefs.edit().clear().commit()
    }

    @Test
    fun paidImpressionsAddTheirUsdValueToTheStoredTotal() {
        // 25,000 micros / 1e6 = 0.025 USD, stored under the total key.
        AdEventLogger.trackPaidAdRevenue(context, 25_000f, 3, "ca-app-pub-0000000000000000/1", "mediation", "Admob", null, AdType.BANNER, "source")
        assertEquals(0.025f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", -1f), 1e-6f)
        AdEventLogger.trackPaidAdRevenue(context, 5_000f, 3, "ca-app-pub-0000000000000000/1", "mediation", "Other", null, AdType.NATIVE, "source")
        // Another platform's value is added divided by 1e6 as well.
        assertEquals(0.030f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", -1f), 1e-6f)
    }

    @Test
    fun theCentWindowResetsOnceItReachesOneCent() {
        // 4,000 micros is below one cent (10,000 micros), so the window key still holds the raw
        // micros.
        AdEventLogger.trackPaidAdRevenue(context, 4_000f, 3, "u", "m", "Admob", null, AdType.BANNER, "s")
        assertEquals(4_000f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", -1f), 0.01f)
        AdEventLogger.trackPaidAdRevenue(context, 7_000f, 3, "u", "m", "Admob", null, AdType.BANNER, "s")
        // 11,000 micros is over 0.01 USD: the window is reported and starts again from zero. (Exactly 10,000 micros is
        // 0.01f as a Float, just under the Double 0.01, so it would not yet be reported.)
        assertEquals(0f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", -1f), 0.01f)
        assertEquals(0f, i5.a.b, 0.01f)
        // The window reset leaves the running total alone: 4,000 + 7,000 = 11,000 micros, stored
        // as 0.011 USD.
        assertEquals(0.011f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", -1f), 1e-6f)
    }

    @Test
    fun aRequestAndAMatchedRequestLeaveTheRevenueTotalsAlone() {
        AdEventLogger.logAdRequest(AdType.INTERSTITIAL, context, "ca-app-pub-0000000000000000/2")
        AdEventLogger.logAdMatchedRequest(null, "ca-app-pub-0000000000000000/2", AdType.INTERSTITIAL, null)
        // Still the -1 default, so neither call wrote the total.
        assertEquals(-1f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", -1f), 0f)
    }

    @Test
    fun homeScreenContentShowsTheCareToolsHeader() {
        val state = HomeState(
            isShowNativeHighFloor = false,
            dataUiCardIdentifyHome = listOf(HomeCardItem(valuename = "identify", valueicon = 2131231182, valuebg = 2131231320, valuename1 = 2131952219)),
            dataUiCardCareTools = listOf(CareToolItem(valuename = "reminder", valueicon = 2131231273, valuebg = 2131231338, valuename1 = 2131951952)),
            isShowCareTools = true,
            nativeAd = null,
            isShowNativeHigh1 = false,
            isShowNativeHigh = false
        )
        // setup() takes the activity through create, start and resume so setContent can draw it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AdEventLogger.HomeScreenContent(
                state, false, true, {}, null, {}, {}, {}, {}, {}, {}, {}, false, false, true, false, currentComposer, 0, 0
            )
        }
        val texts = screenTexts(activity)
        // The second id is the care tool's valuename1, so the drawn item label must appear along
        // with the header.
        assertTrue(texts.toString(), texts.contains(context.getString(2131951947)))
        assertTrue(texts.toString(), texts.contains(context.getString(2131951952)))
    }
}
