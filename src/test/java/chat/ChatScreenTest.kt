package chat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.Context
import com.elrino.elvomex.R
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.PlantApiServer
import app.billing2.BillingManager
import app.chatbot.ChatBotPrefs
import app.screenTexts
import app.settings.ChatbotPreferences
import app.startAppProcess
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * J11: from the launcher a user opens the chat, asks the replacement server, reports an answer by e-mail and keeps the conversation; an empty
 * question is not sent; after the free messages of the day the rewarded-ad gate; ERR108 refreshes the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChatScreenTest {
    private lateinit var server: PlantApiServer

    @Before
    fun setUp() {
        // Robolectric leaves new windows hidden unless told otherwise: a hidden window gets no layout pass after its
        // first, so a LazyColumn would never compose the chat's newer rows.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        server = PlantApiServer.start()
        AdStandIn.fill = true
        FullScreenStandIn.showSucceeds = true
        BillingManager.getInstance().isAcknowledging = false
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.areWindowsMarkedVisible")
        RuntimeEnvironment.getApplication().getSharedPreferences("chatbot", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private val chatPrefs: ChatbotPreferences get() = GlobalContext.get().get()

    private fun label(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The chat screen alone, on the graph of a freshly started process. */
    private fun open(): ComponentActivity {
        startAppProcess()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { xe.ComposeUtils.SubscriptionScreen(null, null, null, {}, androidx.compose.runtime.currentComposer, 0) }
        settle()
        return activity
    }

    /** Lets the main looper and the network threads run until [done] holds (or about 10 s pass). */
    private fun settle(done: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Every window's root view (the activity's and the gate dialog's). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun nodes(activity: Activity) =
        (listOf(activity.window.decorView) + windows()).distinct().mapNotNull { root(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The texts of the activity and of its dialogs. */
    private fun allTexts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val node = nodes(activity).first { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(title)) &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [question], taps Send and waits for one more shown text starting with [answer]. */
    private fun ask(activity: Activity, question: String, answer: String) {
        val answers = screenTexts(activity).count { it.startsWith(answer) }
        type(activity, question)
        click(activity, "Send")
        settle { screenTexts(activity).count { it.startsWith(answer) } > answers }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), question in texts)
        assertEquals(texts.toString(), answers + 1, texts.count { it.startsWith(answer) })
    }

    @Test
    fun fromTheLauncherTwoQuestionsGetAnswersKeptInTheHistoryThenTheFreeLimitBringsTheRewardedGate() {
        val main = app.launchTo(com.elrino.elvomex.MainActivity::class.java)
        app.tapText(main, label(R.string.home_tool_chat_ai))
        settle { screenTexts(main).any { it.startsWith("Hi! I am your botanist") } }
        assertTrue(screenTexts(main).toString(), screenTexts(main).any { it.startsWith("Hi! I am your botanist") })

        // An empty or blank question is not sent.
        click(main, "Send")
        type(main, "   ")
        click(main, "Send")
        settle()
        assertTrue(screenTexts(main).toString(), screenTexts(main).any { it.startsWith("Hi! I am your botanist") })
        assertEquals("no free message used", 0, chatPrefs.countSentMesFree2)

        // Two questions, two answers from the server.
        ask(main, "How do I water a Monstera?", "Monstera: water")
        // Report on the answer mails it to support (a device with the mail app EmailAction names).
        val gmail = ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail")
        shadowOf(main.packageManager).addActivityIfNotPresent(gmail)
        shadowOf(main.packageManager).addIntentFilterForActivity(gmail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("message/rfc822") })
        click(main, "Report")
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail?.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Monstera: water"))
        ask(main, "What about light for a Rose?", "Rose: water")

        // Left and reopened: the history brings back both questions and both answers.
        main.onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertTrue(screenTexts(main).toString(), label(R.string.home_card_identify) in screenTexts(main))
        app.tapText(main, label(R.string.home_tool_chat_ai))
        settle { screenTexts(main).any { it.startsWith("Rose: water") } }
        val history = screenTexts(main)
        for (shown in listOf("How do I water a Monstera?", "What about light for a Rose?")) assertTrue(history.toString(), shown in history)
        assertTrue(history.toString(), history.any { it.startsWith("Monstera: water") } && history.any { it.startsWith("Rose: water") })

        // The last free message of the day goes; the next question brings the rewarded-ad gate instead.
        ask(main, "Is a Monstera toxic?", "Monstera: water")
        assertEquals(chatPrefs.sentMesFreeEachDate, chatPrefs.countSentMesFree2)
        type(main, "Can a Rose live outside?")
        click(main, "Send")
        settle { "Watch video" in allTexts(main) }
        assertTrue(allTexts(main).toString(), "Free messages used" in allTexts(main) && "Cancel" in allTexts(main))
        assertFalse("not sent before the reward", "Can a Rose live outside?" in screenTexts(main))

        // The rewarded ad's reward sends the question.
        click(main, "Watch video")
        settle { screenTexts(main).count { it.startsWith("Rose: water") } >= 2 }
        assertFalse(allTexts(main).toString(), "Watch video" in allTexts(main))
        assertTrue(screenTexts(main).toString(), "Can a Rose live outside?" in screenTexts(main))
        assertEquals(screenTexts(main).toString(), 2, screenTexts(main).count { it.startsWith("Rose: water") })
    }

    @Test
    fun anExpiredTokenIsRefreshedOnErr108() {
        val activity = open()
        val prefs = ChatBotPrefs.getInstance()!!
        val oldAccess = prefs.getAccessToken2()
        server.expireAccessTokens()
        type(activity, "Why are the leaves yellow?")
        click(activity, "Send")
        settle { prefs.getAccessToken2() != oldAccess && screenTexts(activity).size >= 5 }
        settle { screenTexts(activity).filter { it !in setOf("Ask the botanist", "Send", "Ask a question", "Report") }.size >= 2 }
        assertTrue("a new access token: " + screenTexts(activity), prefs.getAccessToken2() != oldAccess)
        val texts = screenTexts(activity).filter { it !in setOf("Ask the botanist", "Send", "Ask a question", "Report") }
        assertEquals(texts.toString(), 2, texts.size)
        assertFalse(texts.toString(), texts.any { it.startsWith("Something went wrong") || it.startsWith("The botanist could not") })
    }
}
