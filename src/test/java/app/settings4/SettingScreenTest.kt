/*
 * Renders SettingScreen in a bare ComponentActivity with a given PlantFavoritesStore and drives it
 * through Compose semantics. open builds the screen with callbacks that only record their names,
 * and click finds a row by its text and fires its click action. Each test then checks the intent
 * the activity started or the texts left on screen. The main looper is idled around each step, so
 * composition and click effects have run before results are read.
 */
package app.settings4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.screenTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.PlantFavoritesStore
import settings.SettingDataProviderWhenLogin
import settings.SettingDataProviderRequired
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    /**
     * Depth-first search of the view tree for the first view that is a Compose root; returns null
     * when the tree holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Clicks the row that shows [title] (through its merged click action); false when it is disabled. */
    private fun click(activity: ComponentActivity, title: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!
        // Merged nodes carry their children's texts, so a row's label and its click action sit on
        // one node; first throws if no clickable node shows the title.
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // The Disabled property is present only on disabled nodes.
        val enabled = node.config.getOrNull(SemanticsProperties.Disabled) == null
        if (enabled) node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return enabled
    }

    /**
     * Records, in order, which screen callbacks fired.
     */
    private class Calls {
        val names = mutableListOf<String>()
        fun on(name: String): () -> Unit = { names += name }
    }

    private fun open(store: PlantFavoritesStore, calls: Calls): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each of the seven callbacks records its name; upgradePremium gets a real
            // NavClickHandler, so the paywall intent it starts can be checked.
            SettingScreen(
                calls.on("language"), calls.on("profile"), calls.on("back"), calls.on("logout"),
                calls.on("login"), calls.on("share"), calls.on("subscription"),
                upgradePremium = app.navigation.NavClickHandler(activity, 1), viewModel = SettingViewModel(store)
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun privacyPolicyOpensItsLinkAndTermsStayHiddenWhileLoginIsOff() {
        val store = PlantFavoritesStore()
        store.urlConfig.value = SettingDataProviderRequired("https://example.com/privacy", "https://example.com/terms")
        store.userInfo.value = SettingDataProviderWhenLogin("", "Rose", "Rose", "rose@example.com", "", "")
        // A logged-in state alone does not bring the terms row: the last check expects that row to
        // be absent.
        store.loginState.value = true
        val activity = open(store, Calls())
        click(activity, "Privacy policy")
        // nextStartedActivity takes the intent that the privacy row started.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://example.com/privacy", privacy.dataString)
        assertFalse("the terms row needs login offered", "Terms of service" in screenTexts(activity))
    }

    @Test
    fun upgradeRowOpensThePaywallWhileNothingIsBought() {
        val calls = Calls()
        val activity = open(PlantFavoritesStore(), calls)
        click(activity, "Upgrade to Premium")
        val intent = shadowOf(activity).nextStartedActivity
        // The paywall is matched by its component's class name, with home as the source extra.
        assertEquals("com.elrino.billing.ui.VslBillingActivity", intent.component?.className)
        assertEquals("home", intent.getStringExtra("source"))
        // No recorded callback fired, login included.
        assertTrue("login is not opened", calls.names.isEmpty())
    }
}
