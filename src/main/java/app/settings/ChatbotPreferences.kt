package app.settings

import A0.U_2
import P3.r_2
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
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

    private val countSentMesFreeStore: LanguageStore

    /**
     * Sent free messages for each date
     */
    @Suppress("UNUSED")
    val sentMesFreeEachDateStore: LanguageStore

    /**
     * Last date send mes
     */
    @Suppress("UNUSED")
    val lastDateStore: LanguageStore

    init {
        // Every delegate below reads and writes this single "chatbot" file.
        val sharedPreferences = context.getSharedPreferences("chatbot", Context.MODE_PRIVATE)
        // booleanPreference always defaults to true.
        remoteBotanistReward = PreferenceFactory.booleanPreference(PreferenceFactories.create(sharedPreferences))
        remoteBotanistRewardHigh = PreferenceFactory.booleanPreference(PreferenceFactories.create(sharedPreferences))
        countSentMesFreeStore = PreferenceFactory.intPreference(PreferenceFactories.create(sharedPreferences), 0)
        // The second argument is the default: 3 when unset here, 0 for countSentMesFree.
        sentMesFreeEachDateStore = PreferenceFactory.intPreference(PreferenceFactories.create(sharedPreferences), 3)
        // Mask 3 has bit 0 set, so the null default becomes "". The language delegate's mask 2
        // keeps "en".
        lastDateStore = PreferenceFactory.stringPreference(PreferenceFactories.create(sharedPreferences), null, 3)
        // Language delegate with "en" as default; it is built but not kept
        PreferenceFactory.stringPreference(PreferenceFactories.create(sharedPreferences), "en", 2)
    }

    /**
     * The index must match the order of delegatedProperties: 0 and 1 for the two rewards, 2 for
     * this count.
     */
    fun getCountSentMesFree(): Int =
        (countSentMesFreeStore.getValue(this, delegatedProperties[2]) as Number).toInt()

    fun getRemoteBotanistReward(): Boolean =
        remoteBotanistReward.getValue(this, delegatedProperties[0]) as Boolean

    fun getRemoteBotanistRewardHigh(): Boolean =
        remoteBotanistRewardHigh.getValue(this, delegatedProperties[1]) as Boolean

    /** The same count as a property (RewardAdPolicy resets it; the chat raises it after each paid-for answer). */
    var countSentMesFree2: Int
        get() = getCountSentMesFree()
        set(value) = countSentMesFreeStore.setValue(this, delegatedProperties[2], value)

    var countSentMesFree: Int
        @JvmName("countSentMesFreeValue") get() = getCountSentMesFree()
        @JvmName("countSentMesFreeValue") set(value) { countSentMesFree2 = value }

    /** Whether the rewarded-ad gate is on (remote show_botanist_o_reward; default true). */
    var remoteBotanistReward2: Boolean
        get() = getRemoteBotanistReward()
        set(value) = remoteBotanistReward.setValue(this, delegatedProperties[0], value)

    /** Whether the high-floor rewarded unit is tried first (remote show_botanist_o_reward_high; default true). */
    var remoteBotanistRewardHigh2: Boolean
        get() = getRemoteBotanistRewardHigh()
        set(value) = remoteBotanistRewardHigh.setValue(this, delegatedProperties[1], value)

    /** Free messages a day (remote botanist_gen_free_times; default 3). */
    var sentMesFreeEachDate: Int
        get() = (sentMesFreeEachDateStore.getValue(this, delegatedProperties[3]) as Number).toInt()
        set(value) = sentMesFreeEachDateStore.setValue(this, delegatedProperties[3], value)

    /** The day (d/M/yyyy) the free count belongs to; "" until first set. */
    var lastDate: String
        get() = lastDateStore.getValue(this, delegatedProperties[4]) as String
        set(value) = lastDateStore.setValue(this, delegatedProperties[4], value)

    /** The delegates under the names the remote-config copy (BotanistConfigUpdater) writes through. */
    val showRewardDelegate: LanguageStore get() = remoteBotanistReward
    val showRewardHighDelegate: LanguageStore get() = remoteBotanistRewardHigh
    val freeTimesDelegate: LanguageStore get() = sentMesFreeEachDateStore

    /** The rewarded ad is loaded again after one is shown when the high-floor unit is on. */
    fun isRewardReloadEnabled(): Boolean = getRemoteBotanistRewardHigh()

    /** The reward notice shows while the reward gate is on. */
    fun isRewardNoticeEnabled(): Boolean = getRemoteBotanistReward()

    /** The reload flag the first ad load of the chat passes (the high-floor unit first). */
    fun isEnabled(): Boolean = getRemoteBotanistRewardHigh()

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

        /** The chatbot's preferences DataStore ("chatbot") of a context. */
        @Suppress("UNCHECKED_CAST")
        val Context.chatbotStore: DataStore<Preferences>
            by (chatbotDataStore as ReadOnlyProperty<Context, DataStore<Preferences>>)

        @JvmField
        val API_KEY = r_2.c("apikey", "name", "apikey")
    }
}
