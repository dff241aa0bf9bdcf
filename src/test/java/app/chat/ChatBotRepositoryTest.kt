/*
 * Runs ChatBotRepository and ChatBotCredentialRepository against a local PlantApiServer. Setup
 * starts the server, resets ProviderRegistry and initialises it again with the app, then builds
 * fresh repositories. Each test first signs up through AppHelpers.fetchHappyPlant, which leaves
 * the access and refresh tokens in ChatBotPrefs, and later calls read them from there. The tests
 * cover keeping the tokens, storing and reusing the conversation id, questions and the
 * cursor-paged history, recovery from an expired token through ERR108, and server-side error
 * codes.
 */
package app.chat

import apiserver.PlantApiServer
import app.chatbot.ChatBotPrefs
import app.state.providers.ProviderRegistry
import app.util.AppHelpers
import chat.ChatSender
import com.elrino.elvomex.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J11's data path against the replacement server: sign up for a token, conversation, ask, history,
 * and the token refresh on ERR108.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotRepositoryTest {
    private lateinit var server: PlantApiServer
    private lateinit var credentials: ChatBotCredentialRepository
    private lateinit var repository: ChatBotRepository

    @Before
    fun setUp() {
        // Sends Robolectric logs to stdout so the network calls show in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        server = PlantApiServer.start()
        ProviderRegistry.reset()
        ProviderRegistry.init(RuntimeEnvironment.getApplication() as App)
        credentials = ChatBotCredentialRepository()
        repository = ChatBotRepository(credentials)
    }

    /**
     * The !! fails the test with a NullPointerException if no prefs instance exists.
     */
    private val prefs get() = ChatBotPrefs.getInstance()!!

    @Test
    fun signUpStoresBothTokensAndKeepsThem() = runBlocking {
        assertTrue(AppHelpers.fetchHappyPlant(credentials))
        val access = prefs.getAccessToken2()
        assertTrue(access.isNotEmpty())
        assertTrue(prefs.getRefreshToken2().isNotEmpty())
        assertTrue(AppHelpers.fetchHappyPlant(credentials))
        // A repeated sign-up must not replace tokens that are already stored.
        assertEquals("a second sign-up keeps the stored tokens", access, prefs.getAccessToken2())
    }

    @Test
    fun twoQuestionsGetTwoAnswersAndBothAreInTheHistory() = runBlocking {
        assertTrue(AppHelpers.fetchHappyPlant(credentials))
        val conversation = repository.getConversation()!!
        assertEquals("the conversation id is stored", conversation, prefs.getConversationId2())
        // The second call returns the stored id instead of opening another conversation.
        assertEquals("a stored conversation is reused", conversation, repository.getConversation())

        val first = repository.sendMessage("How do I water a Monstera?", conversation).getOrThrow() as chat.Answer
        // An empty conversation id here still files the exchange under the stored conversation:
        // the history below holds both exchanges.
        val second = repository.sendMessage("What about light?", "").getOrThrow() as chat.Answer
        assertTrue(first.answer.isNotEmpty())
        assertTrue(second.answer.isNotEmpty())

        val history = repository.getChatHistory(conversation, 10, "4", true)
        // cursor "4": the four messages before position 4, newest first
        val items = history.getOrThrow().history
        // Four items, newest first: index 0 is the second answer and index 3 is the first
        // question.
        assertEquals(4, items.size)
        assertEquals(listOf(ChatSender.BOT, ChatSender.USER, ChatSender.BOT, ChatSender.USER), items.map { it.sender })
        assertEquals("What about light?", items[1].message)
        assertEquals("How do I water a Monstera?", items[3].message)
        assertEquals(second.answer, items[0].message)
        assertEquals(first.answer, items[2].message)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnErr108AndTheQuestionStillAnswered() = runBlocking {
        assertTrue(AppHelpers.fetchHappyPlant(credentials))
        val conversation = repository.getConversation()!!
        val oldAccess = prefs.getAccessToken2()
        val oldRefresh = prefs.getRefreshToken2()
        // After this the current access token is rejected, so the next call gets ERR108.
        server.expireAccessTokens()

        // With refresh set to true, the ERR108 leads to new tokens and a retry, so the call
        // succeeds and both stored tokens change.
        val answer = repository.askBot("Is a Monstera toxic?", true, conversation)
        assertTrue(answer.toString(), answer.isSuccess)
        assertNotEquals(oldAccess, prefs.getAccessToken2())
        assertNotEquals(oldRefresh, prefs.getRefreshToken2())

        // Expired a second time, so the history call also has to refresh; cursor "2" gives the two
        // messages before position 2.
        server.expireAccessTokens()
        val history = repository.getChatHistory(conversation, 10, "2", true)
        assertTrue(history.toString(), history.isSuccess)
        assertEquals(2, history.getOrThrow().history.size)
    }

    @Test
    fun withoutRefreshAnExpiredTokenFailsWithErr108() = runBlocking {
        assertTrue(AppHelpers.fetchHappyPlant(credentials))
        val conversation = repository.getConversation()!!
        server.expireAccessTokens()
        // With refresh set to false, the ERR108 is not recovered and comes back as a
        // CodedException.
        val failure = repository.askBot("Hello", false, conversation).exceptionOrNull()
        assertEquals("ERR108", (failure as app.errors.CodedException).code)
    }

    @Test
    fun anEmptyQuestionIsRefusedByTheServer() = runBlocking {
        assertTrue(AppHelpers.fetchHappyPlant(credentials))
        val conversation = repository.getConversation()!!
        // A question of only spaces fails with the code ERR101.
        val failure = repository.askBot("  ", true, conversation).exceptionOrNull()
        assertEquals("ERR101", (failure as app.errors.CodedException).code)
    }
}
