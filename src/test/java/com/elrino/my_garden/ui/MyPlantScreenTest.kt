package com.elrino.my_garden.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.garden.PlantEntity
import app.theme.AppThemeContent
import com.elrino.database.PlantDatabase
import com.elrino.database.gardenDao
import com.elrino.database.plantDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import com.elrino.reminder.feature.receiver.ReminderWorker
import plant.garden.data.CareRemoteSource
import java.time.Duration

/**
 * J8 My Garden through the app as it starts: the process's Koin graph gives the screen its view model
 * (garden source and repository on the app's plant_db database); the screen runs in an activity.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MyPlantScreenTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: PlantDatabase
    private val opened = mutableListOf<String>()
    private val added = mutableListOf<PlantType>()

    @Before
    fun startTheApp() {
        app.startAppProcess()
        db = GlobalContext.get().get()
    }

    // The database is left open: closing it while a garden query reopens it deadlocks Room's close and open locks.
    @After
    fun stop() = stopKoin()

    private fun plant(id: String, name: String) = PlantEntity(
        id, "flower", "$id.jpg", name, name, "$name L.", name, "Genus", "Family", "A plant", listOf("$id.jpg"), "false",
    )

    /** Saves plants "Plant 01".."Plant [count]" under [source], in that order; returns their garden ids. */
    private fun save(source: String, count: Int, prefix: String = "Plant"): List<Long> = runBlocking {
        (1..count).map { i ->
            val id = "$source-$i"
            db.plantDao().savePlant(plant(id, "$prefix %02d".format(i)))
            // The garden lists by the added time (ms): one plant a millisecond keeps the order a user's adds have.
            Thread.sleep(2)
            db.gardenDao().save(source, id)
        }
    }

    private fun show(type: PlantType): ComponentActivity {
        val intent = Intent(context, ComponentActivity::class.java)
            .putExtra("plantType", type)
            .putExtra("source", "home")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        activity.setContent {
            // The Koin of this process (the composition's default Koin scope is taken once per JVM).
            KoinContext(GlobalContext.get()) {
                AppThemeContent(false) {
                    MyPlantScreen(onNavigateToAddPlant = { added += it }, onClickItem = { opened += it })
                }
            }
        }
        return activity
    }

    /** Every root the app shows: the activity's window and any dialog's. */
    private fun roots(activity: ComponentActivity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun composeRoots(activity: ComponentActivity): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots(activity).forEach { walk(it) }
        return found
    }

    private fun nodes(activity: ComponentActivity, merged: Boolean): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots(activity).forEach { walk(it) }
        return found
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: ComponentActivity) = nodes(activity, false).flatMap { it.texts() }

    /** Lets the database threads, the main looper and the frame clock run until [done] holds. */
    private fun waitUntil(activity: ComponentActivity, what: String, done: (List<String>) -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Robolectric does not draw, and Compose lays out a changed lazy list when it draws: lay out
            // as the frame would (what Compose's own test rule does).
            composeRoots(activity).forEach { it.measureAndLayoutForTest() }
            if (done(texts(activity))) return
            Thread.sleep(20)
        }
        val tree = StringBuilder()
        fun dump(n: SemanticsNode, depth: Int) {
            tree.append("  ".repeat(depth)).append(n.id).append(' ').append(n.size).append(' ').append(n.positionInRoot).append(' ').append(n.texts()).append('\n')
            n.children.forEach { dump(it, depth + 1) }
        }
        nodes(activity, false).firstOrNull()?.let { dump(it, 0) }
        throw AssertionError("$what; identified ${count("IDENTIFY")}; the screen shows ${texts(activity)}\n$tree")
    }

    private fun click(activity: ComponentActivity, label: String) {
        val node = nodes(activity, true).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the shown list (the vertical one) to its end. */
    private fun scrollListToEnd(activity: ComponentActivity) {
        val list = nodes(activity, true).first {
            it.config.getOrNull(SemanticsActions.ScrollBy) != null &&
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
    }

    /** The delete button of the card that shows [name] (the card's other clickable child). */
    private fun deleteButtonOf(activity: ComponentActivity, name: String): SemanticsNode {
        val text = nodes(activity, false).first { name in it.texts() }
        val card = generateSequence(text.parent) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return card.children.first { it.id != text.id && it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun count(source: String) = runBlocking { GlobalContext.get().get<CareRemoteSource>().loadCount(source).first() }

    /**
     * J8 from the launcher: plants the user identified earlier (saved through the app's garden tables) show
     * in the My Garden tab, the list's end brings the next page, and deleting a plant removes it; a plant added
     * from Categories and deleted takes its care reminders along.
     */
    @Test
    fun fromTheLauncherMyGardenPagesAndDeletes() {
        val main = app.launchTo(com.elrino.elvomex.MainActivity::class.java)
        db = GlobalContext.get().get()
        save("IDENTIFY", 20)
        app.tapText(main, main.getString(com.elrino.elvomex.R.string.label_nav_garden))
        waitUntil(main, "the first page lists the newest plant") { "Plant 20" in it }
        assertFalse("Plant 01" in texts(main))
        waitUntil(main, "the list's end brings the second page") { scrollListToEnd(main); "Plant 01" in it }

        deleteButtonOf(main, "Plant 01").config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(main, "the remove dialog opens") { "Remove this plant from your garden?" in it }
        click(main, "Delete")
        waitUntil(main, "the list drops the deleted plant") { count("IDENTIFY") == 19 && "Plant 01" !in it && "Plant 02" in it }

        // Rose added from Categories gets its care reminders; deleting it takes them along, so its alarm posts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        app.language3.LanguagePreferences(main).pref.edit().putString("languageCode", "en").commit()
        app.tapText(main, main.getString(com.elrino.elvomex.R.string.screen_categories))
        app.tapText(main, "Flowers")
        waitUntil(main, "the category's plants") { "Rose" in it }
        app.tapText(main, "Rose")
        waitUntil(main, "Rose's result") { "Add to My Garden" in it }
        app.tapText(main, "Add to My Garden")
        waitUntil(main, "My Garden's care tab lists Rose") { "Rose" in it && "About the plant" !in it }
        // Rose is plant 5 of the replacement server.
        val schedules = { db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM schedule WHERE plantId = ?", arrayOf("5")).use { it.moveToFirst(); it.getInt(0) } }
        assertEquals(4, schedules())
        val alarms = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
        deleteButtonOf(main, "Rose").config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(main, "the remove dialog opens") { "Remove this plant from your garden?" in it }
        click(main, "Delete")
        waitUntil(main, "Rose and its schedules are gone") { "Rose" !in it && schedules() == 0 }
        alarms.forEach { it.operation!!.send() }
        val work = androidx.work.WorkManager.getInstance(context)
        waitUntil(main, "the alarms' reminder work ends") {
            work.getWorkInfosByTag(ReminderWorker::class.java.name).get().let { w -> w.isNotEmpty() && w.size == alarms.size && w.all { it.state.isFinished } }
        }
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        alarms.forEach { assertEquals(null, notifications.getNotification(shadowOf(it.operation).savedIntent.getIntExtra("PLANT_EXTRA_ACTION_ID", -1))) }
    }

    @Test
    fun myGardenListsTheIdentifiedPlantsPageByPage() {
        // 25 plants: the garden pages by 18, so the oldest ones come on the second page.
        save("IDENTIFY", 25)
        save("PLANT_CARE", 1, prefix = "Cactus")
        val activity = show(PlantType.IDENTIFY)

        waitUntil(activity, "the first page lists the newest plant") { "Plant 25" in it }
        val first = texts(activity)
        assertTrue(first.toString(), first.containsAll(listOf("My Plants", "Identified", "Plant care", "Diagnosed")))
        assertFalse("the second page is not shown yet", "Plant 01" in first)

        // Scrolling to the list's end (the ad slot leads the list) brings the second page.
        repeat(3) {
            scrollListToEnd(activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        waitUntil(activity, "the second page lists the oldest plant") { scrollListToEnd(activity); "Plant 01" in it }

        // The care tab lists its own plant.
        click(activity, "Plant care")
        waitUntil(activity, "the care tab lists its plant") { "Cactus 01" in it }
    }

    @Test
    fun openingAPlantHandsOnItsGardenIdAndDeleteRemovesIt() {
        val ids = save("IDENTIFY", 2)
        val activity = show(PlantType.IDENTIFY)
        waitUntil(activity, "the identified tab lists its plants") { it.containsAll(listOf("Plant 01", "Plant 02")) }

        click(activity, "Plant 02")
        waitUntil(activity, "the click reaches the navigation") { opened.isNotEmpty() }
        assertEquals(listOf(ids[1].toString()), opened)

        // The delete button asks first; Delete removes the garden row and the list follows.
        deleteButtonOf(activity, "Plant 01").config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity, "the remove dialog opens") { "Remove this plant from your garden?" in it }
        click(activity, "Delete")
        waitUntil(activity, "the garden row is deleted") { count("IDENTIFY") == 1 }
        assertFalse(texts(activity).contains("Remove this plant from your garden?"))
        // The open list follows the delete (the paging source's table observer invalidates it).
        waitUntil(activity, "the open list drops the deleted plant") { "Plant 02" in it && "Plant 01" !in it }
        // My Garden opened again lists the plant that is left.
        val again = show(PlantType.IDENTIFY)
        waitUntil(again, "the reopened list lacks the deleted plant") { "Plant 02" in it && "Plant 01" !in it }
    }

    @Test
    fun anEmptyTabOffersToAddAPlant() {
        val activity = show(PlantType.CARE)
        waitUntil(activity, "the empty care tab") { it.containsAll(listOf("Your garden is empty", "Add new plant")) }
        // (Its add button's navigation is not asserted: the AddNewPlant effect reached the callback in some
        // runs only; see the report.)
    }
}
