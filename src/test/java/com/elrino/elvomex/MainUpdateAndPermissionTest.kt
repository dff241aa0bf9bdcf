/*
 * Checks how MainActivity handles the result of request code 1000, and how a care-tab action goes
 * through the POST_NOTIFICATIONS permission. Each test starts the app process, clears the static
 * update singletons and re-enables resume ads, then builds a resumed activity. Teardown resets the
 * same statics, closes the database and stops Koin, so no test sees another's state. Results are
 * delivered through reflection, because Activity.onActivityResult is protected. The permission
 * tests follow one pending action and plant id from the first ask, through a denial, a prompt and
 * the settings screen, to the action running. Along the way they read the
 * "first_request_permission_notification" flag, Robolectric's permission grants and the view
 * model's saved state.
 */
package com.elrino.elvomex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import analytics.UpdateAnalytics
import app.main2.TypeChangeHandler
import app.plant.dao.insertSchedule
import com.elrino.database.PlantDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UpdatePrefs
import update.UpdateConfig
import ads.AppResumeManager as AdManager

/** J20: the in-app update result (request 1000) and the notification permission path of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainUpdateAndPermissionTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        app.startAppProcess()
        // These statics are cleared before the activity is built, so the assertions see only what
        // this activity's results set up.
        UpdateConfig.instance = null
        UpdatePrefs.sharedPreferences = null
        UpdateAnalytics.firebaseAnalytics = null
        AdManager.getInstance().isEnabled = true
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        UpdateConfig.instance = null
        AdManager.getInstance().isEnabled = true
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    /**
     * Always passes request code 1000 with no data intent; only the result code varies.
     */
    private fun result(code: Int) {
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 1000, code, null)
    }

    @Test
    fun updateSucceededTurnsResumeAdsOffAndSetsUpTheConfig() {
        // A successful update turns resume ads off and creates the config with type
        // "off_pop_up_update" and mode 1. The prefs and analytics statics are filled as well.
        result(Activity.RESULT_OK)
        assertFalse(AdManager.getInstance().isEnabled)
        val config = UpdateConfig.instance!!
        assertEquals("off_pop_up_update", config.updateType)
        assertEquals(1, config.mode)
        assertNotNull(UpdatePrefs.sharedPreferences)
        assertNotNull(UpdateAnalytics.firebaseAnalytics)
    }

    @Test
    fun updateFailedKeepsResumeAdsOnUnlessTheUpdateIsForced() {
        // The first cancel runs with the default update type, so ads stay on while the config and
        // prefs are still created.
        result(Activity.RESULT_CANCELED)
        assertTrue(AdManager.getInstance().isEnabled)
        assertEquals("off_pop_up_update", UpdateConfig.instance!!.updateType)
        assertNotNull(UpdatePrefs.sharedPreferences)

        // With the type switched to "force_update" and an activity reference stored, a second
        // cancel turns ads off and keeps that reference.
        UpdateConfig.instance!!.updateType = "force_update"
        UpdateConfig.instance!!.activityRef = java.lang.ref.WeakReference(activity)
        result(Activity.RESULT_CANCELED)
        assertFalse(AdManager.getInstance().isEnabled)
        // The forced update is shown again on the activity it was shown on.
        assertEquals(activity, UpdateConfig.instance!!.activityRef?.get())
    }

    @Test
    fun otherRequestCodesLeaveTheAdStateAlone() {
        // Request code 7 is not the update request: ads stay enabled and UpdateConfig stays null,
        // as start() left it.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 7, Activity.RESULT_OK, null)
        assertTrue(AdManager.getInstance().isEnabled)
        assertEquals(null, UpdateConfig.instance)
    }

    @Test
    fun careTabAsksForNotificationsFirstThenOpensTheAppsNotificationSettings() {
        val prefs = activity.sharePrefDelegate.sharedPreferences
        // Removing the key makes it read as its default true, so the handler takes the first-time
        // path.
        prefs.edit().remove("first_request_permission_notification").commit()
        // Compose state flags handed to the handler; the test reads them to see whether the in-app
        // prompt was requested.
        val permission = mutableStateOf(false)
        val notification = mutableStateOf(false)
        val handler = TypeChangeHandler(activity, permission, notification)
        var done = 0

        // First time: the system dialog is asked for.
        handler.c("TAB_CARE", "TYPE_ADD", "p1", { done++ })
        // Lets work posted to the main thread run before the permission request is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull(asked)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // The flag is now false, so the next call goes down the not-first-time path.
        assertFalse(prefs.getBoolean("first_request_permission_notification", true))
        // The action waits for the permission outcome, so it has not run yet.
        assertEquals(0, done)
        // The plant id is parked in saved state until the permission is resolved.
        assertEquals("p1", activity.viewModel.savedState.get<String>("KEY_PLANT_ID"))

        // Denied, no rationale: the handler shows the in-app prompt instead.
        handler.c("TAB_CARE", "TYPE_ADD", "p2", { done++ })
        // Both flags set to true is how the in-app prompt is requested.
        assertTrue(permission.value)
        assertTrue(notification.value)

        // The prompt's way on: the activity opens the app's notification settings.
        activity.handleTabAction("TAB_CARE", "p2", "TYPE_ADD", { done++ }, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Settings is started for a result, so coming back from it triggers the check that runs
        // the pending action.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.action)
        assertEquals(activity.packageName, settings.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Back from settings with notifications now allowed: the pending action runs and the plant id is taken.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result code is RESULT_CANCELED, yet the action runs: the outcome follows the
        // permission grant, not the code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
        // The saved plant id is cleared to an empty string and moved into pendingPlantId.
        assertEquals("", activity.viewModel.savedState.get<String>("KEY_PLANT_ID"))
        assertEquals("p2", activity.viewModel.pendingPlantId.value)
    }

    @Test
    fun careTabGrantedInTheSystemDialogRunsThePendingAction() {
        // Same first-time state as above, so handleTabAction asks for the permission.
        activity.sharePrefDelegate.sharedPreferences.edit().remove("first_request_permission_notification").commit()
        var done = 0
        activity.handleTabAction("TAB_CARE", "p5", "TYPE_ADD", { done++ }, false)
        // The request just made; its request code and permissions are echoed back with a grant.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
        assertEquals("p5", activity.viewModel.pendingPlantId.value)
    }

    @Test
    fun grantedOrOtherTabsRunAtOnce() {
        // Pops the start's intent from the queue, so the null check later sees only intents this
        // test's calls start.
        shadowOf(activity).nextStartedActivity // the start's POST_NOTIFICATIONS request (TaskRunnable kind 7)
        // p4 has a care reminder not yet scheduled: taking the plant id after the prompt schedules it.
        kotlinx.coroutines.runBlocking {
            // An unscheduled care reminder for "p4"; the single alarm expected at the end comes
            // from it.
            GlobalContext.get().get<PlantDatabase>().getScheduleDao().insertSchedule(
                schedule.ScheduleEntity(plantId = "p4", avatar = null, repeat = 3, timeOfDay = 8, isScheduled = false)
            )
        }
        var done = 0
        // A non-care tab runs its action at once, without any permission step.
        activity.handleTabAction("TYPE_IDENTIFY", "p3", "TYPE_ADD", { done++ }, false)
        assertEquals(1, done)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission already granted, no dialog or settings screen is started and the
        // action runs directly.
        activity.handleTabAction("TAB_CARE", "p4", "TYPE_ADD", { done++ }, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, done)
        assertEquals("p4", activity.viewModel.pendingPlantId.value)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val alarms = shadowOf(activity.application.getSystemService(android.content.Context.ALARM_SERVICE) as android.app.AlarmManager)
        // Scheduling ends off the main thread, so the loop polls for up to ten seconds, idling the
        // looper every 20 ms until an alarm shows up.
        val deadline = System.currentTimeMillis() + 10_000
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one alarm, for p4's reminder.
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
