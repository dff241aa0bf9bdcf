/*
 * Runs the reminder path under Robolectric: schedule rows go into an in-memory Room database, the
 * Koin-provided scheduler sets AlarmManager alarms, and each alarm's saved intent is handed
 * straight to ReminderReceiver. The receiver enqueues ReminderWorker, which posts the
 * notification, records it and sets the next alarm. setUp grants the notification permission,
 * builds the database, starts Koin with it and the reminder and notification modules, and
 * initializes WorkManager on its own executors; tearDown undoes these in reverse. Results arrive
 * asynchronously, so the waits idle the main looper while polling. Other tests cover rescheduling,
 * a receiver call without an id, and the reminder list.
 */
package app.reminder

import app.resetWorkManager
import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.analytics.AppAnalytics
import app.garden.GardenEntity
import app.garden.PlantEntity
import app.reminder2.ReminderViewModel
import app.plant.dao.insertAction
import app.plant.dao.insertSchedule
import app.reminder.scheduler.ReminderScheduler
import reminderrepoimpl.ReminderRepositoryImpl
import com.elrino.database.PlantDatabase
import com.elrino.reminder.feature.receiver.ReminderReceiver
import com.elrino.reminder.feature.receiver.ReminderWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import app.plant.di.notificationModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity
import java.util.Calendar
import java.util.concurrent.Executors

/** J10: a plant's care is scheduled -> alarm -> ReminderReceiver -> ReminderWorker -> notification and next alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderFlowTest {
    /**
     * With the Config annotation this is a plain Application, so only what setUp starts is
     * running.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: PlantDatabase
    /**
     * Getters, so every read sees the alarm and notification state as it is at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        // Granted before anything is scheduled, since the worker tests expect a notification to be
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Main-thread queries are allowed because some DAO calls are made straight from the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(app, PlantDatabase::class.java).allowMainThreadQueries().build()
        // startKoin throws if a graph is already running, so any graph left from before is stopped
        // first.
        stopKoin()
        startKoin {
            modules(module {
                single<Context> { app }
                single { db }
                single { db.getScheduleDao() }
            }, reminderModule, notificationModule)
        }
        // WorkManager's real initialization, as a new process has it; its own database work runs off the main thread.
        resetWorkManager()
        // resetWorkManager clears any earlier instance, since initialize throws when WorkManager
        // is already set up; the single-thread executors keep its work off the main looper.
        WorkManager.initialize(
            app,
            Configuration.Builder().setDefaultProcessName(Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor()).build(),
        )
    }

    @After
    fun tearDown() {
        // get() blocks until the cancellation is applied, before WorkManager is reset.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        resetWorkManager()
        stopKoin()
        db.close()
    }

    /**
     * Inserts an unscheduled row (every 3 days at hour 8) with one English action and returns its
     * generated id, which the tests expect as the alarm extra and as the notification id.
     */
    private fun addSchedule(plantId: String, action: String, isDefault: Boolean, texts: List<String> = emptyList()): Int = runBlocking {
        val dao = db.getScheduleDao()
        val id = dao.insertSchedule(
            ScheduleEntity(plantId = plantId, avatar = null, repeat = 3, timeOfDay = 8, isScheduled = false, isDefault = isDefault)
        )
        dao.insertAction(ScheduleActionEntity(0, id, "en", action, texts))
        id.toInt()
    }

    /**
     * The hour is read in the default time zone, matching the schedule's timeOfDay.
     */
    private fun hourOf(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)

    @Test
    fun schedulingAPlantsCareSetsItsAlarm() = runBlocking {
        val id = addSchedule("p1", "water", isDefault = true)
        org.koin.core.context.GlobalContext.get().get<reminder.PlantReminderUseCase>().scheduleForPlant("p1")

        // single fails unless exactly one alarm was set.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(8, hourOf(alarm.triggerAtMs))
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, fired.component!!.className)
        // The extra carries the schedule row id; -1 as the default makes a missing extra fail the
        // check.
        assertEquals(id, fired.getIntExtra("PLANT_EXTRA_ACTION_ID", -1))
        // The row is flagged scheduled with its trigger time, so a second call sets nothing more.
        val row = db.getScheduleDao().let { ReminderRepositoryImpl(it).getScheduleById(id) }!!
        assertEquals(alarm.triggerAtMs, row.schedule.nextTime)
        // Called through ReminderScheduler this time; the alarm list must stay as it was.
        org.koin.core.context.GlobalContext.get().get<ReminderScheduler>().scheduleForPlant("p1")
        assertEquals(listOf(alarm.triggerAtMs), alarms.scheduledAlarms.map { it.triggerAtMs })
    }

    @Test
    fun alarmRunsTheWorkerWhichPostsTheReminderAndSetsTheNextAlarm() = runBlocking {
        val id = addSchedule("p1", "water", isDefault = true)
        GlobalContextScheduler.schedule("p1")
        val alarm = alarms.scheduledAlarms.single()

        // The alarm goes off: its broadcast reaches the receiver, which enqueues the worker.
        val intent: Intent = shadowOf(alarm.operation).savedIntent
        // The receiver is called directly with the alarm's intent instead of a real broadcast.
        ReminderReceiver().onReceive(app, intent)
        // Done once the work has finished and an alarm with a different trigger time, the next
        // one, has appeared.
        val infos = awaitWork { alarms.scheduledAlarms.any { it.triggerAtMs != alarm.triggerAtMs } }
        assertEquals(WorkInfo.State.SUCCEEDED, infos.single().state)

        val posted = notifications.getNotification(id)
        assertNotNull("reminder notification posted under the schedule id", posted)
        val extras = posted.extras
        // A default water reminder takes its title and text from the alert_water string resources,
        // not from the stored action.
        assertEquals(app.getString(com.elrino.elvomex.R.string.alert_water), extras.getCharSequence("android.title").toString())
        assertEquals(app.getString(com.elrino.elvomex.R.string.alert_water_detail), extras.getCharSequence("android.text").toString())
        assertEquals("com.elrino.elvomex.ui.activity.splash.SplashActivity", shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // The next alarm replaces the first (same schedule, same request code): repeat (3) days on, at 08:00.
        val next = alarms.scheduledAlarms.single()
        assertEquals(8, hourOf(next.triggerAtMs))
        // The lower bound is 2*24*3600000 - 3600000 = 169,200,000 ms, that is 47 hours after the
        // first alarm.
        assertTrue("${alarm.triggerAtMs} -> ${next.triggerAtMs}", next.triggerAtMs - alarm.triggerAtMs > 2 * 24 * 3600_000L - 3600_000L)
        assertEquals(id, shadowOf(next.operation).savedIntent.getIntExtra("PLANT_EXTRA_ACTION_ID", -1))
        // The shown reminder is recorded.
        val c = db.openHelper.readableDatabase.query("SELECT actionId, indexNotification FROM reminded")
        // One reminded row with the schedule id as actionId and -1 as indexNotification.
        assertTrue(c.moveToFirst()); assertEquals(id.toLong(), c.getLong(0)); assertEquals(-1, c.getInt(1)); c.close()
    }

    @Test
    fun customScheduleShowsItsOwnActionAndText() = runBlocking {
        // A custom reminder: not default, so its own action and first text should be shown.
        val id = addSchedule("p2", "Mist the leaves", isDefault = false, texts = listOf("A fine spray keeps it happy"))
        GlobalContextScheduler.schedule("p2")
        ReminderReceiver().onReceive(app, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent)
        // The work may finish before the notification is readable, so the wait also requires the
        // notification.
        awaitWork { notifications.getNotification(id) != null }
        val extras = notifications.getNotification(id).extras
        assertEquals("Mist the leaves", extras.getCharSequence("android.title").toString())
        assertEquals("A fine spray keeps it happy", extras.getCharSequence("android.text").toString())
    }

    @Test
    fun rescheduleSetsAgainTheAlarmsOfScheduledRows() = runBlocking {
        val dao = db.getScheduleDao()
        // Only this row is flagged scheduled; the p4 row below is not, so rescheduling sets
        // exactly one alarm, at hour 18.
        val id = dao.insertSchedule(ScheduleEntity(plantId = "p3", avatar = null, repeat = 1, timeOfDay = 18, isScheduled = true)).toInt()
        dao.insertSchedule(ScheduleEntity(plantId = "p4", avatar = null, repeat = 1, timeOfDay = 9, isScheduled = false))
        org.koin.core.context.GlobalContext.get().get<ReminderScheduler>().rescheduleReminders(app)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(18, hourOf(alarm.triggerAtMs))
        assertEquals(id, shadowOf(alarm.operation).savedIntent.getIntExtra("PLANT_EXTRA_ACTION_ID", -1))
        // Rescheduling also stores the new trigger time as the row's nextTime.
        assertEquals(alarm.triggerAtMs, ReminderRepositoryImpl(dao).getScheduleById(id)!!.schedule.nextTime)
    }

    @Test
    fun receiverWithoutAnIdEnqueuesNothing() {
        // Counts the work tagged with the worker's class name, before and after the calls.
        val tagged = { WorkManager.getInstance(app).getWorkInfosByTag(ReminderWorker::class.java.name).get().size }
        val before = tagged()
        ReminderReceiver().onReceive(app, Intent())
        // Neither an intent without the id extra nor a null intent may enqueue work.
        ReminderReceiver().onReceive(app, null)
        assertEquals(before, tagged())
    }

    @Test
    fun reminderListShowsTheScheduledRemindersByGardenPlant() {
        runBlocking {
            // p1 is a garden plant named Rose; p2 has no plant row.
            db.getPlantDao().savePlant(PlantEntity("p1", "flower", "", "Rose", "", "", "", "", "", "", emptyList(), ""))
            db.getMyGardenDao().insertAndGetId(GardenEntity("p1", "s1"))
        }
        val dao = db.getScheduleDao()
        // nextTime sets the order; 0 with scheduled false makes a row that should not be listed.
        fun schedule(plantId: String, action: String, isDefault: Boolean, scheduled: Boolean, nextTime: Long, texts: List<String> = emptyList()) = runBlocking {
            val id = dao.insertSchedule(ScheduleEntity(plantId = plantId, avatar = null, repeat = 3, timeOfDay = 8, nextTime = nextTime, isScheduled = scheduled, isDefault = isDefault))
            dao.insertAction(ScheduleActionEntity(0, id, "en", action, texts))
        }
        schedule("p2", "Feed", isDefault = false, scheduled = true, nextTime = 1, texts = listOf("Feed it"))
        schedule("p1", "Mist the leaves", isDefault = false, scheduled = true, nextTime = 3, texts = listOf("A fine spray"))
        schedule("p1", "water", isDefault = true, scheduled = true, nextTime = 2)
        schedule("p1", "repot", isDefault = true, scheduled = false, nextTime = 0)

        val koin = org.koin.core.context.GlobalContext.get()
        val vm = ReminderViewModel(koin.get(), koin.get())
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper until vm.d.value.b turns false, failing after ten seconds.
        while (vm.d.value.b) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "the reminder list did not load" }
            Thread.sleep(10)
        }
        // Garden plants first, titled by name; then plants outside the garden by id. Soonest first; unscheduled rows
        // are not listed; a default reminder is flagged so its care type's own texts show.
        val sections = vm.d.value.a.mapValues { (_, cards) -> cards.map { listOf(it.d, it.e, it.g, it.h) } }
        // Rose comes first as a garden plant although p2's Feed is soonest (nextTime 1); within
        // Rose, water (2) precedes the mist reminder (3), and the unscheduled repot is absent.
        assertEquals(
            mapOf(
                "Rose" to listOf(listOf("water", "", "water", true), listOf("Mist the leaves", "A fine spray", "Mist the leaves", false)),
                "p2" to listOf(listOf("Feed", "Feed it", "Feed", false)),
            ),
            sections,
        )
        // Map equality ignores order, so the section order is checked on its own.
        assertEquals(listOf("Rose", "p2"), vm.d.value.a.keys.toList())
    }

    /** Waits until the reminder work has finished and [done] holds (the worker's effects are in). */
    private fun awaitWork(done: () -> Boolean = { true }): List<WorkInfo> {
        val wm = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // The main looper is idled on every pass so callbacks posted there can run.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val infos = wm.getWorkInfosByTag(ReminderWorker::class.java.name).get()
            // Returns only when tagged work exists, all of it is finished and done holds;
            // otherwise it retries every 20 ms until the 20-second deadline.
            if (infos.isNotEmpty() && infos.all { it.state.isFinished } && done()) return infos
            check(System.currentTimeMillis() < deadline) { "worker did not finish: $infos" }
            Thread.sleep(20)
        }
    }

    /**
     * Resolves PlantReminderUseCase from the global Koin context on each call, so it uses the
     * graph that setUp started.
     */
    private object GlobalContextScheduler {
        suspend fun schedule(plantId: String) =
            org.koin.core.context.GlobalContext.get().get<reminder.PlantReminderUseCase>().scheduleForPlant(plantId)
    }
}
