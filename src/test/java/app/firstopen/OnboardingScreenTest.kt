/*
 * Walks the onboarding activity's ViewPager from the first page to the last and presses the last
 * page's Next, then checks where control goes. A splash callback installed on ConfigDebugLogger
 * records the context and extras it gets in handedOn, which stays null while the flow goes
 * somewhere else. With the all-ads flag off, the callback runs straight from onboarding. With the
 * flag left on, a full-screen native activity starts first, and the callback runs only after that
 * activity's own Next.
 */
package app.firstopen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.config.EnableAllAdsFlag
import app.config.FeatureDefaults
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import org.robolectric.Shadows.shadowOf
import androidx.viewpager.widget.ViewPager
import app.config.AppConfigHolder
import app.onboarding2.ConfigDebugLogger
import app.onboarding2.ConfigDefinition
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** J2: the onboarding pages go one by one, and the last hands the chosen language on to the next screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {

    @Before
    fun setUp() {
        ConfigDefinition.install()
        // The preload store lives as long as the process: each test starts with nothing preloaded.
        app.ads.registry.PreloadRegistry.preloadManager.getStore().clear()
        // The language set here is what both tests expect to find under
        // ARG_KEY_SELECTED_LANGUAGE_CODE.
        AppConfigHolder.content.adConfig().setLanguage("fr")
    }

    /**
     * Null until the splash callback fires; JUnit builds a new instance for each test, so every
     * test starts with it null.
     */
    private var handedOn: Pair<Any?, Any?>? = null

    private fun walkThroughPages(): VslTemplate4OnboardingActivity {
        ConfigDebugLogger.instance.splashCallback = { context, extras -> handedOn = context to extras }
        val intent = Intent(RuntimeEnvironment.getApplication(), VslTemplate4OnboardingActivity::class.java)
        val activity = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.findViewById<ViewPager>(R.id.viewPagerOnboarding)
        // Four pages: OB1, OB2, the full-screen ad page and OB4.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        // Three steps take the pager from page 0 to page 3; each step is idled and checked, so a
        // skipped or repeated page fails at once.
        repeat(3) { page ->
            activity.goToNextPage()
            ShadowLooper.idleMainLooper()
            assertEquals(page + 1, pager.currentItem)
        }
        // The last page's Next button ends onboarding.
        val next = activity.supportFragmentManager.fragments
            .mapNotNull { it.view?.findViewById<View>(R.id.btnNextOnboarding) }
            .last()
        // The button is taken from the last fragment that has one, since fragments for several
        // pages can be attached at the same time.
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun withoutAdsTheLastPageHandsTheLanguageOn() {
        // commit writes the flag synchronously, before walkThroughPages builds the activity that
        // reads it.
        FeatureDefaults.content.getPreferences().edit().putBoolean(EnableAllAdsFlag.instance.remoteKey, false).commit()
        val activity = walkThroughPages()
        val (context, extras) = handedOn!!
        assertTrue(context === activity)
        assertEquals("fr", (extras as Bundle).getString("ARG_KEY_SELECTED_LANGUAGE_CODE"))
    }

    @Test
    fun withAPreloadedFullScreenAdTheFullScreenNativeComesNext() {
        val activity = walkThroughPages()
        // The pages preloaded the full-screen native (the ad SDK stand-in fills), so it shows next.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VslNativeFullScrReuseActivity::class.java.name, started.component!!.className)
        assertEquals(null, handedOn)

        val fullScreen = Robolectric.buildActivity(VslNativeFullScrReuseActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        val next = fullScreen.findViewById<TextView>(R.id.tvNext)
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        assertTrue(fullScreen.isFinishing)
        assertEquals("fr", (handedOn!!.second as Bundle).getString("ARG_KEY_SELECTED_LANGUAGE_CODE"))
    }
}
