package com.elrino.billing.ui.tools

import android.content.Intent
import android.os.Looper
import app.billing2.BillingManager
import app.composeRoots
import app.settle
import app.startActivity
import app.startAppProcess
import app.tapText
import app.waitOnScreen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.elrino.billing.ui.VslBillingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tools screen, opened by its intent (nothing in the build opens it): the tools and banner of the remote
 * "config_vsl" JSON, a tapped tool or banner opening its link, and the premium entry opening the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VslToolsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BillingManager.instance = null
        startAppProcess()
    }

    @After
    fun tearDown() {
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<*, *>).clear()
    }

    @Test
    fun showsTheRemoteToolsAndBannerAndOpensWhatATapNames() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("config_vsl" to """{"listTools":[
            {"imageUrl":"","toolTitle":"Light Meter","toolSubtitle":"Measure the light your plant gets","isFeature":false,
             "toolDirection":"https://play.google.com/store/apps/details?id=example.lightmeter"},
            {"imageUrl":"","toolTitle":"Plant Journal","toolSubtitle":"Keep notes of your plants","isFeature":true,"toolDirection":"journal"}],
            "bannerTool":{"imageUrl":"","isFeature":false,"bannerDirection":"https://example.com/offer"}}"""))
        val intent = Intent(app, VslToolsActivity::class.java).putExtra("source", "home")
        val activity = startActivity(intent) as VslToolsActivity

        waitOnScreen(activity, "the remote tools") { it.containsAll(listOf("Light Meter", "Measure the light your plant gets", "Plant Journal")) }

        // The banner card: the tall picture above the tools; a tap opens its link.
        shadowOf(Looper.getMainLooper()).idle()
        val banner = composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .maxBy { it.size.height }
        banner.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val bannerOpened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bannerOpened.action)
        assertEquals("https://example.com/offer", bannerOpened.dataString)

        // A tool that is not one of the app's features opens its link.
        tapText(activity, "Light Meter")
        val toolOpened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, toolOpened.action)
        assertEquals("https://play.google.com/store/apps/details?id=example.lightmeter", toolOpened.dataString)

        // An unpaid user sees the premium entry, the second header icon: it opens the paywall.
        val icons = composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .sortedBy { it.boundsInRoot.left }.filter { it.size.height < banner.size.height }
        icons[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val paywall = shadowOf(activity).nextStartedActivity
        assertEquals(VslBillingActivity::class.java.name, paywall.component?.className)
        assertEquals("tools", paywall.getStringExtra("source"))
    }
}
