package app.settings

import A0.U_2
import P3.r_2
import android.content.Context
import ei.x_2
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.L_2
import kotlin.jvm.internal.v_2
import prefdelegate.LanguageStore
import prefutil.PreferenceFactories

/**
 * SharedPreferences for chatbot messages
 */
class ChatbotPreferences(val context: Context) {
    private val remoteBotanistReward: LanguageStore
    private val remoteBotanistRewardHigh: LanguageStore

    private val countSentMesFree: LanguageStore

    /**
     * Sent free messages for each date
     */
    @Suppress("UNUSED")
    val sentMesFreeEachDate: LanguageStore

    /**
     * Last date send mes
     */
    @Suppress("UNUSED")
    val lastDate: LanguageStore

    init {
        // Every delegate below reads and writes this single "chatbot" file.
        val sharedPreferences = context.getSharedPreferences("chatbot", Context.MODE_PRIVATE)
        // booleanPreference always defaults to true.
        remoteBotanistReward = PreferenceFactory.booleanPreference(PreferenceFactories.create(sharedPreferences))
        remoteBotanistRewardHigh = PreferenceFactory.booleanPreference(PreferenceFactories.create(sharedPreferences))
        countSentMesFree = PreferenceFactory.intPreference(PreferenceFactories.create(sharedPreferences), 0)
        // The second argument is the default: 3 when unset here, 0 for countSentMesFree.
        sentMesFreeEachDate = PreferenceFactory.intPreference(PreferenceFactories.create(sharedPreferences), 3)
        // Mask 3 has bit 0 set, so the null default becomes "". The language delegate's mask 2
        // keeps "en".
        lastDate = PreferenceFactory.stringPreference(PreferenceFactories.create(sharedPreferences), null, 3)
        // Language delegate with "en" as default; it is built but not kept
        PreferenceFactory.stringPreference(PreferenceFactories.create(sharedPreferences), "en", 2)
    }

    /**
     * The index must match the order of delegatedProperties: 0 and 1 for the two rewards, 2 for
     * this count.
     */
    fun getCountSentMesFree(): Int =
        (countSentMesFree.getValue(this, delegatedProperties[2]) as Number).toInt()

    fun getRemoteBotanistReward(): Boolean =
        remoteBotanistReward.getValue(this, delegatedProperties[0]) as Boolean

    fun getRemoteBotanistRewardHigh(): Boolean =
        remoteBotanistRewardHigh.getValue(this, delegatedProperties[1]) as Boolean

    companion object {
        @JvmField
        val delegatedProperties: Array<x_2<*>>

        init {
            val reflectionFactory: L_2 = K_2.a
            // The getters index into this array by position, so reordering entries breaks them.
            delegatedProperties = arrayOf<x_2<*>>(
                reflectionFactory.e(
                    v_2(ChatbotPreferences::class.java, "remoteBotanistReward", "getRemoteBotanistReward()Z", 0)
                ),
                U_2.e(
                    ChatbotPreferences::class.java, "remoteBotanistRewardHigh",
                    "getRemoteBotanistRewardHigh()Z", 0, reflectionFactory
                ),
                U_2.e(ChatbotPreferences::class.java, "countSentMesFree", "getCountSentMesFree()I", 0, reflectionFactory),
                U_2.e(
                    ChatbotPreferences::class.java, "sentMesFreeEachDate", "getSentMesFreeEachDate()I", 0,
                    reflectionFactory
                ),
                U_2.e(ChatbotPreferences::class.java, "lastDate", "getLastDate()Ljava/lang/String;", 0, reflectionFactory),
                U_2.e(ChatbotPreferences::class.java, "language", "getLanguage()Ljava/lang/String;", 0, reflectionFactory)
            )
        }

        @JvmField
        val propertyHolder = PropertyHolder()

        @JvmField
        val chatbotDataStore = wd.b.A("chatbot", null, 14)

        @JvmField
        val API_KEY = r_2.c("apikey", "name", "apikey")
    }
}
