package chat

import android.content.Context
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
 * J11 through the app's graph: the chat screen signs up, asks the replacement server, shows the answers and the
 * history; an empty question is not sent; the rewarded-ad gate after the free messages; ERR108 refreshes the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChatScreenTest {
    private lateinit var server: PlantApiServer

    @Before
    fun setUp() {
        server = PlantApiServer.start()
        // The chatbot's registry is static: forget the previous test's application (its tokens, conversation).
        app.state.providers.ProviderRegistry.reset()
        // A fresh process: Koin and androidx.startup's one-per-process initializer start again.
        org.koin.core.context.stopKoin()
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        startAppProcess()
        AdStandIn.fill = true
        FullScreenStandIn.showSucceeds = true
        BillingManager.getInstance().isAcknowledging = false
    }

    @After
    fun tearDown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("chatbot", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private var lastViewModel: app.chat2.ChatViewModel? = null

    private val chatPrefs: ChatbotPreferences get() = GlobalContext.get().get()

    private fun open(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The graph's view model (Koin's root scope of this process).
            @OptIn(org.koin.core.annotation.KoinInternalApi::class)
            val viewModel: app.chat2.ChatViewModel = org.koin.androidx.compose.koinViewModel(scope = GlobalContext.get().scopeRegistry.rootScope)
            lastViewModel = viewModel
            ChatScreen(viewModel = viewModel)
        }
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

    private fun nodes(activity: ComponentActivity) =
        (listOf(activity.window.decorView) + windows()).distinct().mapNotNull { root(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The texts of the activity and of its dialogs. */
    private fun allTexts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun type(activity: ComponentActivity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: ComponentActivity, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ask(activity: ComponentActivity, question: String) {
        type(activity, question)
        click(activity, "Send")
        val vm = lastViewModel!!
        println("[chat] asked '$question': free=${vm.sentMesManager.canShowAd()} count=${chatPrefs.countSentMesFree2}/${chatPrefs.sentMesFreeEachDate} gate=${vm.tryAgainState.value} input=${vm.inputstate.value} state=${vm.messagesFlow.value}")
    }

    @Test
    fun signsUpAndTwoQuestionsGetTwoAnswersKeptInTheHistory() {
        val activity = open()
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).any { it.startsWith("Hi! I am your botanist") })
        val prefs = ChatBotPrefs.getInstance()!!
        assertTrue("signed up", prefs.getAccessToken2().isNotEmpty())
        assertTrue("a conversation", prefs.getConversationId2().isNotEmpty())

        ask(activity, "How do I water a Monstera?")
        settle { screenTexts(activity).size >= 3 && "Send" in screenTexts(activity) && screenTexts(activity).count { it !in setOf("Ask the botanist", "Send", "Ask a question") } >= 2 }
        val first = screenTexts(activity)
        assertTrue(first.toString(), "How do I water a Monstera?" in first)

        ask(activity, "What about light for a Rose?")
        settle { lastViewModel!!.messagesFlow.value.messages.count { !it.isLoading } >= 4 }
        val shown = screenTexts(activity)
        assertTrue(shown.toString(), "What about light for a Rose?" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Rose: water") })
        // The conversation on screen, newest first: both questions with their answers.
        val conversation = lastViewModel!!.messagesFlow.value.messages
        assertEquals(listOf(false, true, false, true), conversation.map { it.isUser })
        assertEquals("What about light for a Rose?", conversation[1].content)
        assertEquals("How do I water a Monstera?", conversation[3].content)
        assertTrue(conversation[0].content.startsWith("Rose: water"))
        assertTrue(conversation[2].content.startsWith("Monstera: water"))

        // Reopened: the history brings back both questions and both answers.
        activity.finish()
        val again = open()
        settle { lastViewModel!!.messagesFlow.value.messages.size >= 4 }
        val history = lastViewModel!!.messagesFlow.value.messages
        assertEquals(conversation.map { it.isUser to it.content }, history.map { it.isUser to it.content })
        val reopened = screenTexts(again)
        assertTrue(reopened.toString(), "What about light for a Rose?" in reopened)
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val activity = open()
        click(activity, "Send")
        type(activity, "   ")
        click(activity, "Send")
        settle()
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("Hi! I am your botanist") })
        assertEquals("no free message used", 0, chatPrefs.countSentMesFree2)
    }

    @Test
    fun afterTheFreeMessagesTheRewardedGateShowsAndAGrantedRewardSendsTheQuestion() {
        // One free message left today (the policy has started today's count): the rewarded ad loads ahead when
        // the chat opens.
        GlobalContext.get().get<app.rewardads.RewardAdPolicy>()
        chatPrefs.countSentMesFree2 = chatPrefs.sentMesFreeEachDate - 1
        val activity = open()
        ask(activity, "Is a Monstera toxic?")
        settle { chatPrefs.countSentMesFree2 == chatPrefs.sentMesFreeEachDate }
        assertEquals(chatPrefs.sentMesFreeEachDate, chatPrefs.countSentMesFree2)

        ask(activity, "Can it live outside?")
        settle { "Watch video" in allTexts(activity) }
        val gate = allTexts(activity)
        assertTrue(gate.toString(), "Free messages used" in gate)
        assertFalse("not sent before the reward", "Can it live outside?" in screenTexts(activity))

        // The rewarded ad loaded ahead is shown; its reward sends the question.
        val policy = GlobalContext.get().get<app.rewardads.RewardAdPolicy>()
        val key = app.rewardads.RewardAdUtil.buildKey(policy.highFloorAdsIds.first, policy.highFloorAdsIds.second)
        val ad = policy.rewardAdManager.loadedAds[key]
        assertTrue("the ad loaded ahead is ready", ad != null && ad.isReady())
        click(activity, "Watch video")
        settle { lastViewModel!!.messagesFlow.value.messages.count { !it.isLoading } >= 4 }
        assertFalse(allTexts(activity).toString(), "Watch video" in allTexts(activity))
        assertFalse("the shown ad is used up", ad!!.isReady())
        val conversation = lastViewModel!!.messagesFlow.value.messages
        assertEquals("Can it live outside?", conversation[1].content)
        assertTrue(conversation[0].content.isNotEmpty() && !conversation[0].isGenAIError)
        assertTrue(screenTexts(activity).toString(), "Can it live outside?" in screenTexts(activity))
    }

    @Test
    fun anExpiredTokenIsRefreshedOnErr108() {
        val activity = open()
        val prefs = ChatBotPrefs.getInstance()!!
        val oldAccess = prefs.getAccessToken2()
        server.expireAccessTokens()
        ask(activity, "Why are the leaves yellow?")
        settle { prefs.getAccessToken2() != oldAccess && screenTexts(activity).size >= 5 }
        settle { screenTexts(activity).filter { it !in setOf("Ask the botanist", "Send", "Ask a question", "Report") }.size >= 2 }
        assertTrue("a new access token", prefs.getAccessToken2() != oldAccess)
        val texts = screenTexts(activity).filter { it !in setOf("Ask the botanist", "Send", "Ask a question", "Report") }
        assertEquals(texts.toString(), 2, texts.size)
        assertFalse(texts.toString(), texts.any { it.startsWith("Something went wrong") || it.startsWith("The botanist could not") })
    }
}
