/*
 * Checks the chat's free-message and reward settings against the raw "chatbot" preferences file:
 * the defaults on a fresh file, writes landing under keys without the 2 suffix, a new instance
 * reading them back, and the delegates written directly by property index. Robolectric gives each
 * test a fresh application and empty preferences, so no cleanup is needed.
 */
package app.settings

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat's free-message and reward settings: the "chatbot" preferences keyed by property name. */
@RunWith(RobolectricTestRunner::class)
class ChatbotPreferencesTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun defaultsAreThreeFreeMessagesNoneSentAndTheRewardGateOn() {
        val prefs = ChatbotPreferences(context)
        assertEquals(0, prefs.countSentMesFree2)
        assertEquals(3, prefs.sentMesFreeEachDate)
        assertEquals("", prefs.lastDate)
        assertTrue(prefs.remoteBotanistReward2)
        assertTrue(prefs.remoteBotanistRewardHigh2)
        assertTrue(prefs.isRewardNoticeEnabled())
        assertTrue(prefs.isRewardReloadEnabled())
    }

    @Test
    fun valuesAreStoredUnderThePropertyNamesAndReadBackByANewInstance() {
        val prefs = ChatbotPreferences(context)
        // Increments from the default 0, so 1 is expected below.
        prefs.countSentMesFree2 = prefs.countSentMesFree2 + 1
        prefs.lastDate = "5/6/2025"
        prefs.remoteBotanistReward2 = false
        prefs.sentMesFreeEachDate = 5
        val stored = context.getSharedPreferences("chatbot", Context.MODE_PRIVATE)
        assertEquals(1, stored.getInt("countSentMesFree", -1))
        assertEquals("5/6/2025", stored.getString("lastDate", null))
        assertFalse(stored.getBoolean("remoteBotanistReward", true))
        assertEquals(5, stored.getInt("sentMesFreeEachDate", -1))
        val again = ChatbotPreferences(context)
        assertEquals(1, again.countSentMesFree2)
        // countSentMesFree and countSentMesFree2 both read the stored countSentMesFree key, so
        // either one shows the 1.
        assertEquals(1, again.countSentMesFree)
        assertFalse(again.remoteBotanistReward2)
        // The notice switch follows remoteBotanistReward, which is now false.
        assertFalse(again.isRewardNoticeEnabled())
        again.countSentMesFree = 0
        assertEquals(0, ChatbotPreferences(context).getCountSentMesFree())
    }

    @Test
    fun theRemoteConfigCopyWritesThroughTheDelegatesByIndex() {
        val prefs = ChatbotPreferences(context)
        val properties = ChatbotPreferences.delegatedProperties
        // Index 1 is expected to be remoteBotanistRewardHigh2 and index 3 sentMesFreeEachDate;
        // calling setValue on a delegate writes the same place its property reads.
        prefs.showRewardHighDelegate.setValue(prefs, properties[1], false)
        prefs.freeTimesDelegate.setValue(prefs, properties[3], 7)
        assertFalse(prefs.remoteBotanistRewardHigh2)
        assertEquals(7, prefs.sentMesFreeEachDate)
    }
}
