/*
 * Checks NativeAdPreloader.preloadWithFallback for the OB1 native slot: key 1 is loaded first, and
 * key 2 only when key 1 gets no fill or its remote flag is off. AdStandIn.fill decides whether a
 * load fills, and AdStandIn.loadCount counts the loads made. Results are read from the
 * PreloadRegistry singleton. Its entries are cleared before every phase, so one preload's result
 * cannot satisfy the next phase. Teardown restores fill and clears the FeatureDefaults
 * preferences, which the flag phase writes to.
 */
package app.ads.preload

import ads.preload.PreloadRegistry
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config.FeatureDefaults
import app.config.Show301Onb1NNativeHigh2Flag
import app.onboarding2.ConfigDefinition
import com.google.android.gms.ads.AdStandIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The OB1 native preload with a fallback key: key 1 first, key 2 only when key 1 brought no ad (or is off). */
@RunWith(RobolectricTestRunner::class)
class NativeAdPreloaderTest {
    private val registry get() = PreloadRegistry.getInstance()
    private val key1 = "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2"
    private val key2 = "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE"
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        ConfigDefinition.install()
        registry.entries.clear()
        AdStandIn.fill = true
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        AdStandIn.fill = true
        FeatureDefaults.content.getPreferences().edit().clear().commit()
    }

    private fun preloadWithFallback() {
        MainScope().launch { NativeAdPreloader.preloadWithFallback(activity, key1, key2) }
        // Runs the work queued on the main thread, including the launched coroutine, so the
        // asserts read the registry after the preload has finished.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSecondKeyIsAskedOnlyWhenTheFirstBroughtNoAdOrIsOff() {
        preloadWithFallback()
        assertTrue(registry.isPreloaded(key1))
        assertNull("key 2 asked although key 1 filled", registry.getAll(key2))

        registry.entries.clear()
        AdStandIn.fill = false
        val before = AdStandIn.loadCount
        preloadWithFallback()
        assertNotNull("key 2 not asked after key 1 failed", registry.getAll(key2))
        // Two loads without fill: the failed one for key 1, then the fallback for key 2.
        assertEquals(2, AdStandIn.loadCount - before)

        registry.entries.clear()
        AdStandIn.fill = true
        // With this remote flag off, key 1 is skipped, so key 2 is loaded even though fill is on.
        FeatureDefaults.content.getPreferences().edit().putBoolean(Show301Onb1NNativeHigh2Flag.instance.remoteKey, false).commit()
        preloadWithFallback()
        assertNull(registry.getAll(key1))
        assertTrue(registry.isPreloaded(key2))
    }
}
