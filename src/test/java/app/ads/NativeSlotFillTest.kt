/*
 * Checks native ad slots at three levels: NativeAdHelper loading a high floor unit with a normal
 * fallback, a NativeAdManager staying joined to the preload entry of its unit only while its
 * activity lives, and the My Garden screen showing a loaded ad's headline. setUp clears
 * PreloadRegistry and starts the app process that the Koin lookups rely on; tearDown closes the
 * database Koin holds and stops Koin, so each test begins with a new one. AdStandIn.fill decides
 * whether a load fills and is restored around each test.
 */
package app.ads

import ads.config.NativeConfig
import ads.interstitial.AdUnitIdSingle
import ads.nativead.NativeAdManager
import ads.preload.PreloadRegistry
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ads.nativead.NativeAdHelper
import app.ads3.AppShutdown
import app.ads3.Loaded
import app.garden.PlantEntity
import app.theme.AppThemeContent
import com.elrino.database.PlantDatabase
import com.elrino.database.gardenDao
import com.elrino.database.plantDao
import com.elrino.my_garden.ui.MyPlantScreen
import com.elrino.my_garden.ui.PlantType
import com.google.android.gms.ads.AdStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration

/**
 * J17 native slots: the first-open slot takes the ad preloaded under its key; the My Garden list's slot
 * loads through NativeAdHelper -> app.ads2.AdManager -> the stand-in SDK and the screen shows the ad's headline.
 */
@RunWith(RobolectricTestRunner::class)
class NativeSlotFillTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdStandIn.fill = true
        // The registry instance outlives a test in the same JVM, so entries left by an earlier
        // test are dropped first.
        PreloadRegistry.getInstance().entries.clear()
        app.startAppProcess()
    }

    @After
    fun tearDown() {
        AdStandIn.fill = true
        // GlobalContext.get() throws when no Koin is running; runCatching keeps that from skipping
        // stopKoin.
        runCatching { GlobalContext.get().get<PlantDatabase>().close() }
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun nativeAdHelperLoadsThroughTheAdManagerAndFallsBackToTheNormalUnit() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val helper = NativeAdHelper(WeakReference(activity))
        val loaded = mutableListOf<GardenNativeAdData>()
        val errors = mutableListOf<String>()
        // The first id is the high floor unit and is tried first; it fills here, so the result
        // carries its id.
        helper.loadAd({ loaded += it }, { errors += it }, {}, "ca-app-pub-0000000000000000/21", "ca-app-pub-0000000000000000/22")
        idle()
        assertEquals(1, loaded.size)
        assertEquals("ca-app-pub-0000000000000000/21", loaded[0].adUnitId)
        assertEquals("Ad headline", loaded[0].nativeAd.headline)
        assertTrue(helper.state.value is Loaded)

        // No fill: the high floor unit fails, the normal one is tried once, then the slot gives up.
        AdStandIn.fill = false
        val other = NativeAdHelper(WeakReference(activity))
        val before = AdStandIn.loadCount
        other.loadAd({ loaded += it }, { errors += it }, {}, "ca-app-pub-0000000000000000/23", "ca-app-pub-0000000000000000/24")
        idle()
        // loadCount counts every load in the process, so the value read before this helper's load
        // is subtracted.
        assertEquals(2, AdStandIn.loadCount - before)
        assertEquals(AppShutdown, other.state.value)
        assertEquals(1, errors.size)
        // loaded is shared with the first helper, so its size staying at 1 shows the failed slot
        // delivered nothing.
        assertEquals(1, loaded.size)
    }

    @Test
    fun aSlotLeavesItsPreloadersCallbacksWhenItsScreenIsDestroyed() {
        val registry = PreloadRegistry.getInstance()
        val unit = "ca-app-pub-0000000000000000/31"
        // The entry is registered by hand under the same unit that the manager's config names.
        val entry = registry.Entry(unit).also { registry.entries[unit] = it }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        NativeAdManager(controller.get(), controller.get(), ads.nativead.NativeAdConfig(true, true, unit, 0))
        // Counts the callbacks now on the entry by dispatching a counter to each of them.
        fun joined(): Int { var n = 0; entry.callbacks.dispatch { n++ }; return n }
        assertEquals(1, joined())
        controller.destroy()
        assertEquals(0, joined())
    }

    @Test
    fun myGardenShowsTheNativeAdsHeadline() {
        // Seeds two plants, each saved and then added to the garden, so the list has rows to show.
        val db = GlobalContext.get().get<PlantDatabase>()
        runBlocking {
            for (i in 1..2) {
                val id = "IDENTIFY-$i"
                db.plantDao().savePlant(
                    PlantEntity(id, "flower", "$id.jpg", "Plant $i", "Plant $i", "Plant $i L.", "Plant $i", "Genus", "Family", "A plant", listOf("$id.jpg"), "false")
                )
                db.gardenDao().save("IDENTIFY", id)
            }
        }
        val intent = Intent(context, ComponentActivity::class.java).putExtra("plantType", PlantType.IDENTIFY).putExtra("source", "home")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        activity.setContent {
            KoinContext(GlobalContext.get()) {
                AppThemeContent(false) { MyPlantScreen(onNavigateToAddPlant = {}, onClickItem = {}) }
            }
        }
        var texts = emptyList<String>()
        // Up to 300 rounds of 50 ms looper time, 15 s in all, each with a 20 ms real sleep so work
        // on other threads can go on.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val roots = mutableListOf<ViewRootForTest>()
            fun walk(v: View) {
                if (v is ViewRootForTest) roots += v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            // Layout is run by hand each round, as no frames are drawn, so the list composes the
            // rows it has.
            roots.forEach { it.measureAndLayoutForTest() }
            texts = roots.flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            // Returns at the first round that shows the headline; otherwise the last texts read go
            // into the failure message.
            if ("Ad headline" in texts) return
            Thread.sleep(20)
        }
        throw AssertionError("the list's ad slot shows no headline: $texts")
    }
}
