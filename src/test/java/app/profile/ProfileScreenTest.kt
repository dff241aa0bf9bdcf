/*
 * Renders ProfileScreen in a bare ComponentActivity, with the view model taken from the app's Koin
 * graph started by startAppProcess, and checks which user fields the screen shows. Because the
 * graph outlives each test, setUp clears the settings store's user first. The second test then
 * puts a user into that store and checks that its name, birth date and gender reach the screen,
 * and that back calls the callback once.
 */
package app.profile

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.screenTexts
import app.startAppProcess
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import feature.FeatureLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LoginPrefs
import settings.PlantFavoritesStore

/** J13 profile: the screen the graph shows on ProfileRoute, its view model from the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @Before
    fun setUp() {
        // The process and its Koin graph must be started first; reading GlobalContext before
        // startKoin throws.
        startAppProcess()
        // The Koin graph outlives a test: start each with nobody in the settings store.
        GlobalContext.get().get<PlantFavoritesStore>().userInfo.value = null
    }

    private fun open(onBack: () -> Unit = {}): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfileScreen(back = onBack) }
        // Idling the main looper lets composition and its posted work run before the screen's
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun nobodySignedInLeavesTheFieldsBlank() {
        // LoginPrefs is signed out as well, so no user comes from there either.
        LoginPrefs.getInstance().signOut()
        val texts = screenTexts(open())
        assertTrue(texts.toString(), "Full name" in texts)
        assertFalse(texts.toString(), "Plant Lover" in texts)
    }

    @Test
    fun theStoresUserWinsAndBackLeaves() {
        val store = GlobalContext.get().get<PlantFavoritesStore>()
        store.userInfo.value = settings.SettingDataProviderWhenLogin("", "Rose", "Rose Gardener", "rose@example.com", "female", "1/9/1990")
        var backs = 0
        val activity = open { backs++ }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Rose Gardener" in texts && "1/9/1990" in texts && "female" in texts)
        // The system back press must reach the screen's back handler exactly once.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, backs)
    }
}
