/*
 * Starts the app process, initialises VslIdentifyConfig and launches MainActivity before each
 * test, then invokes MainScreenAction with kind 2 or kind 3. Kind 2 must show an AlertDialog and
 * keep the saved user in LoginPrefs until the dialog's positive button is pressed. After that
 * press the user info is gone, the store's loginState is false and the dialog is closed. Kind 3
 * must start the login activity with an extra naming settings as where it was opened from.
 */
package app.main2

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.app.AlertDialog
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.MainActivity
import config.VslIdentifyConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import settings.PlantFavoritesStore

/** Log out and login from settings (MainScreenAction kinds 2 and 3); the language and share kinds run in SettingsFromLauncherTest. */
@RunWith(RobolectricTestRunner::class)
class AppShutdownTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so every read goes to the controller that start creates for the current test.
     */
    private val activity: MainActivity get() = controller.get()

    @Before
    fun start() {
        app.startAppProcess()
        VslIdentifyConfig.init(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() {
        // Closes the Koin-held database, when Koin and the database exist, before stopKoin tears
        // the container down, so the next test can start Koin again.
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun logOutAsksFirstThenSignsOut() {
        prefs.LoginPrefs.getInstance().saveUser(app.user.UserInfo("", "Rose", "rose@example.com"), "rose@example.com")
        val store = GlobalContext.get().get<PlantFavoritesStore>()
        store.loginState.value = true
        MainScreenAction(activity, 2).invoke()
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull("still signed in until confirmed", prefs.LoginPrefs.getInstance().getUserInfo())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(prefs.LoginPrefs.getInstance().getUserInfo())
        assertFalse(store.loginState.value)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun openLoginMarksItFromSettings() {
        MainScreenAction(activity, 3).invoke()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrino.elvomex.ui.activity.login.LoginActivity", intent.component?.className)
        assertEquals("FROM_SETTING", intent.getStringExtra("KEY_OPEN_LOGIN_FROM_SETTING"))
    }
}
