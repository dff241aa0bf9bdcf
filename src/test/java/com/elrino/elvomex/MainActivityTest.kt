/*
 * Drives MainActivity under Robolectric on the Koin graph the app's startup builds, one fresh
 * process per test. The tests check that the bottom tabs show in order, that preference flags hide
 * tabs, that each tab and home tool replaces the Home screen and back restores it, and that a
 * notification intent opens the reminder list. They also check that the identify card and the
 * scanner tab start the camera activity. Home counts as shown while the identify card's label is
 * among the texts from screenTexts. The click and settle helpers press Compose semantics nodes and
 * advance the main looper, so transitions finish before each assertion.
 */
package com.elrino.elvomex

import android.Manifest
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.elrino.database.PlantDatabase

/** J4: the main screen starts with its bottom tabs, on the Koin graph the app builds as its process starts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Read on every access, because Robolectric supplies a new application for each test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startDi() {
        // The process starts as Android starts it (a fresh androidx.startup per test, as a new process): its
        // initializers build the app's Koin graph, which MainActivity and the routes' screens resolve from.
        app.startAppProcess()
    }

    @After
    fun stopDi() {
        // Closes the database from the running graph before Koin stops; both calls are
        // null-tolerant, for when startup never produced a graph or a database.
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    /**
     * Labels come from the app's resources, so the assertions follow the current strings rather
     * than literal text.
     */
    private fun label(id: Int) = context.getString(id)

    /** J4 from the launcher icon: the main screen shows its tabs; each tab and home tool opens its screen, back returns. */
    @Test
    fun fromTheLauncherEachTabAndToolOpensItsScreen() {
        val activity = app.launchTo(MainActivity::class.java)
        val home = label(R.string.home_card_identify)
        // The whole text list is the failure message, so a miss shows what the screen held.
        assertTrue(screenTexts(activity).toString(), home in screenTexts(activity))
        // Each entry must hide the identify card when tapped, and back must bring it back before
        // the next entry.
        for (tab in listOf(R.string.screen_categories, R.string.label_nav_garden, R.string.label_nav_reminder,
            R.string.home_tool_chat_ai, R.string.home_tool_reminder)) {
            app.tapText(activity, label(tab))
            assertTrue(label(tab), home !in screenTexts(activity))
            back(activity)
            assertTrue(label(tab), home in screenTexts(activity))
        }
        // The scanner shows no screen of its own here: it starts another activity, checked by
        // class name only.
        app.tapText(activity, label(R.string.screen_scanner))
        assertEquals("com.elrino.identify.ui.camera.CameraActivity", shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** J20 from the launcher on a fresh install: once the main screen shows, it asks for POST_NOTIFICATIONS. */
    @Test
    fun fromTheLauncherTheMainScreenAsksForNotifications() {
        val activity = app.launchTo(MainActivity::class.java)
        assertTrue(label(R.string.home_card_identify) in screenTexts(activity))
        // If nothing was requested, this is null, and the equality below fails.
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
    }

    @Test
    fun showsTheBottomTabs() {
        // setup() runs create, start, resume and makes the activity visible, so its composition
        // exists when the texts are read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = screenTexts(activity)
        val tabs = listOf(
            label(R.string.label_nav_home),
            label(R.string.label_nav_reminder),
            label(R.string.screen_scanner),
            label(R.string.screen_categories),
            label(R.string.label_nav_garden),
        )
        for (tab in tabs) assertTrue("$tab in $texts", tab in texts)
        // Home comes first and the tabs keep their order (the bar comes after the home screen's texts).
        assertEquals(tabs, texts.filter { it in tabs }.takeLast(tabs.size))
    }

    @Test
    fun featureFlagsHideTabs() {
        val prefs = app.prefs2.AppPreferences(context).preferences
        // commit() writes synchronously, so both flags are stored before the activity reads them
        // during creation below.
        prefs.edit().putBoolean("show_reminder_feature", false).putBoolean("show_garden_feature", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = screenTexts(activity)
        assertTrue(label(R.string.label_nav_home) in texts)
        assertTrue(label(R.string.screen_categories) in texts)
        assertTrue(label(R.string.label_nav_reminder) !in texts)
        assertTrue(label(R.string.label_nav_garden) !in texts)
    }

    /** Clicks the node showing [text] (or its nearest clickable ancestor), then lets the screen settle. */
    private fun click(activity: android.app.Activity, text: String, index: Int = 0) {
        // Runs pending main-thread work, so the semantics tree reflects the current composition
        // before nodes are collected.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val nodes = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        // Walks the whole view tree, because a window can hold more than one Compose root.
        fun walk(view: android.view.View) {
            if (view is androidx.compose.ui.platform.ViewRootForTest) {
                // Unmerged nodes keep each text as its own node, and their parent links lead up to
                // the clickable container.
                nodes += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val matches = nodes.filter { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // index picks the nth node showing the text when a label appears more than once; the
        // assertion fails cleanly instead of throwing on an out-of-range index.
        assertTrue("$text on screen", matches.size > index)
        var node: androidx.compose.ui.semantics.SemanticsNode? = matches[index]
        // Climbs parents until a node has an OnClick action; node ends as null if no ancestor is
        // clickable.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
        assertTrue("$text is clickable", action != null)
        action!!.invoke()
        settle()
    }

    /** Lets the screen change run to its end (the host's cross-fade takes some frames). */
    private fun settle() {
        // Robolectric's paused looper runs delayed frames only when its clock moves; two seconds
        // covers the cross-fade.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    private fun back(activity: MainActivity) {
        // Goes through the dispatcher, so registered back callbacks, such as navigation, handle it
        // as they would a system back.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * Counts exact matches; used where a label may show both as a tab and as a screen title.
     */
    private fun count(activity: android.app.Activity, text: String) = screenTexts(activity).count { it == text }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startsOnHomeWithItsCards() {
        val activity = startMain()
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), label(R.string.home_card_identify) in texts)
        assertTrue(texts.toString(), label(R.string.home_care_tools) in texts)
    }

    @Test
    fun eachTabOpensItsScreenAndBackReturnsHome() {
        val activity = startMain()
        val home = label(R.string.home_card_identify)
        // Each pair is a tab and a check that its screen is showing; Categories is recognized by
        // its label appearing twice.
        for ((tab, shown) in listOf(
            R.string.screen_categories to { texts: List<String> -> texts.count { it == label(R.string.screen_categories) } == 2 },
            R.string.label_nav_garden to { texts: List<String> -> label(R.string.my_plants) in texts },
            R.string.label_nav_reminder to { texts: List<String> -> label(R.string.reminder_empty_title) in texts },
        )) {
            click(activity, label(tab))
            val texts = screenTexts(activity)
            // The screen shows (Categories: its title beside the tab's label; My Garden: its "My Plants"
            // title; Reminder: its empty list), and Home's cards are gone.
            assertTrue(texts.toString(), shown(texts))
            assertTrue(texts.toString(), home !in texts)
            back(activity)
            assertTrue(screenTexts(activity).toString(), home in screenTexts(activity))
        }
    }

    @Test
    fun homeToolsOpenTheirScreens() {
        val activity = startMain()
        click(activity, label(R.string.home_tool_chat_ai))
        assertTrue(screenTexts(activity).toString(), label(R.string.home_card_identify) !in screenTexts(activity))
        // After the chat tool opens, its label must appear exactly once on screen.
        assertEquals(1, count(activity, label(R.string.home_tool_chat_ai)))
        back(activity)
        assertTrue(screenTexts(activity).toString(), label(R.string.home_card_identify) in screenTexts(activity))
        click(activity, label(R.string.home_tool_reminder))
        assertTrue(label(R.string.home_card_identify) !in screenTexts(activity))
    }

    @Test
    fun aNotificationTapReachingTheRunningScreenOpensTheReminderList() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // newIntent delivers the intent to the already running activity instead of creating
        // another; the extra's key and value are what route it to the reminder list.
        controller.newIntent(android.content.Intent().putExtra("OPEN_FROM_SCREEN", "open_from_notification"))
        settle()
        assertTrue(screenTexts(controller.get()).toString(), label(R.string.reminder_empty_title) in screenTexts(controller.get()))
    }

    @Test
    fun identifyCardStartsTheCamera() {
        val activity = startMain()
        click(activity, label(R.string.home_card_identify))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrino.identify.ui.camera.CameraActivity", started?.component?.className)
    }

    @Test
    fun scannerTabStartsTheCamera() {
        // Runs the identify config's init on the application before the activity starts;
        // identifyCardStartsTheCamera reaches the same camera activity without this call.
        config.VslIdentifyConfig.init(RuntimeEnvironment.getApplication())
        val activity = startMain()
        click(activity, label(R.string.screen_scanner))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrino.identify.ui.camera.CameraActivity", started?.component?.className)
    }
}
