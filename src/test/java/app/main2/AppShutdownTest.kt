package app.main2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.app.AlertDialog
import androidx.startup.AppInitializer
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

/** The settings actions MainActivity hands its screen (MainScreenAction = AppShutdown kinds 1-4). */
@RunWith(RobolectricTestRunner::class)
class AppShutdownTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()

    @Before
    fun start() {
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        app.startAppProcess()
        VslIdentifyConfig.init(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() {
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun languageChangedCopiesTheCodeAndRecreates() {
        activity.viewModel.settingConfig.languageFlow.value = "fr"
        val before = activity
        MainScreenAction(activity, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fr", activity.viewModel.appConfigRepository.getLanguageCode())
        val identify = VslIdentifyConfig.sdkIdentifyModule!!.preferences.value.sharePref
        assertEquals("fr", identify.getString("language_code", null))
        assertTrue("recreated", before.isFinishing || before.isDestroyed || before.isChangingConfigurations)
    }

    @Test
    fun logOutAsksFirstThenSignsOut() {
        account.AccountStore.holder.setUserInfo(account.AccountStore.UserInfo("", "Rose", "rose@example.com", "", ""))
        val store = GlobalContext.get().get<PlantFavoritesStore>()
        store.loginState.value = true
        MainScreenAction(activity, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull("still signed in until confirmed", account.AccountStore.holder.getSession().getUserInfo())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(account.AccountStore.holder.getSession().getUserInfo())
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

    @Test
    fun shareSendsTheStoreLinkThroughAChooser() {
        MainScreenAction(activity, 4).invoke()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details?id="))
    }
}
