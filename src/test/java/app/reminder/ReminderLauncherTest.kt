package app.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.work.WorkManager
import android.app.Application
import app.main2.TypeChangeHandler
import com.elrino.elvomex.MainActivity
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.information.DataDescriptionFullLanguageModel
import com.elrino.identify.model.information.DataDescriptionModel
import com.elrino.identify.model.information.PlantCareInfoModel
import com.elrino.identify.model.information.ScheduleInLanguageModel
import com.elrino.identify.model.information.ScheduleModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.GardenRepository

/**
 * J10 from the launcher: a plant added to My Garden with its care schedule gets its alarm; the alarm going off
 * posts the reminder (its text) and sets the next alarm; tapping the notification opens the app on the reminder
 * list, which shows the plant's task.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderLauncherTest {
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        if (WorkManager.isInitialized()) WorkManager.getInstance(application).cancelAllWork().result.get()
        app.resetWorkManager()
        org.koin.core.context.stopKoin()
    }

    private fun text(kind: String, en: String) = DataDescriptionModel(en, kind).let {
        DataDescriptionFullLanguageModel(en = it, fr = it, ar = it, es = it, hi = it, pa = it, pt = it)
    }

    private val rose = PlantInfoModel(
        avatar = "rose.jpg", commonName = "Rose", description = "A shrub", family = "Rosaceae", genus = "Rosa",
        images = listOf("rose.jpg"), scientificName = "Rosa rubiginosa", plantId = 101,
        plantCareInfo = PlantCareInfoModel(
            id = "101", avatar = "rose.jpg", category = "flower", speciesCommonName = "Sweet briar",
            speciesFullScientificName = "Rosa rubiginosa L.", speciesScientificName = "Rosa rubiginosa", toxic = "no",
            water = text("WATER", "Water weekly"), soil = text("SOIL", "Loam"), pot = text("POT", "Clay pot"),
            prune = text("PRUNE", "Prune in spring"), repot = text("REPOT", "Every two years"),
            lighting = text("LIGHTING", "Full sun"), humidity = text("HUMIDITY", "Average"),
            temperature = text("TEMPERATURE", "10-25 C"), hibernation = text("HIBERNATION", "Winter rest"),
            hardinessZone = text("HARDINESS_ZONE", "5-9"), difficulty = text("DIFFICULTY", "Easy"),
            plantCareSchedule = ScheduleInLanguageModel(en = listOf(ScheduleModel("Mist the leaves", listOf("A fine spray keeps it happy"), 3, 9))),
        ),
    )

    @Test
    fun fromTheLauncherAPlantsCareReminderFiresAndItsNotificationOpensTheReminderList() {
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = app.launchTo(MainActivity::class.java)
        // The plant is saved with its care (the result screen's save: the garden repository), then the main screen's
        // save handler takes its care tab: with notifications allowed the plant's reminders are scheduled.
        assertTrue(runBlocking { GlobalContext.get().get<GardenRepository>().addCareModel(rose) })
        TypeChangeHandler(main, mutableStateOf(false), mutableStateOf(false)).c("TAB_CARE", "PLANT_CARE", "101", {})
        val alarms = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = waitFor("the plant's alarm") { alarms.scheduledAlarms.singleOrNull() }

        // The alarm goes off: its broadcast reaches the receiver, whose worker posts the reminder and sets the next alarm.
        alarm.operation!!.send()
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        // Posted under its schedule's id (the app also posts other notices, e.g. the ad test-id warning).
        val scheduleId = shadowOf(alarm.operation).savedIntent.getIntExtra("PLANT_EXTRA_ACTION_ID", -1)
        val posted = waitFor("the reminder notification") { notifications.getNotification(scheduleId) }
        assertEquals("Mist the leaves", posted.extras.getCharSequence("android.title").toString())
        assertEquals("A fine spray keeps it happy", posted.extras.getCharSequence("android.text").toString())
        val next = waitFor("the next alarm") { alarms.scheduledAlarms.singleOrNull()?.takeIf { it.triggerAtMs > alarm.triggerAtMs } }
        // The first went off tomorrow at 09:00; the next is repeat (3) days from now at 09:00: two days later.
        assertTrue("${alarm.triggerAtMs} -> ${next.triggerAtMs}", Math.abs(next.triggerAtMs - alarm.triggerAtMs - 2 * 24 * 3600_000L) <= 3600_000L)

        // Tapping it: the splash it names hands on to the main screen, which opens on the reminder list.
        var activity: android.app.Activity = app.startActivity(shadowOf(posted.contentIntent!!).savedIntent)
        repeat(6) {
            if (activity !is MainActivity) activity = app.startActivity(checkNotNull(app.nextActivity(activity)) { "stopped at $activity" })
        }
        val texts = app.screenTexts(activity)
        assertTrue(texts.toString(), "Rose" in texts && "Mist the leaves" in texts && "A fine spray keeps it happy" in texts)
    }

    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        error("$what did not come")
    }
}
