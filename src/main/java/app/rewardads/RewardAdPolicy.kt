package app.rewardads

import android.app.Activity as AdInstance
import app.config.IndexedSupplier
import app.lazyinit.LazyFactory
import app.settings.ChatbotPreferences
import java.util.Calendar

class RewardAdPolicy(
    val rewardAdUtil: RewardAdUtil,
    val sharedPref: ChatbotPreferences
) {
    /**
     * The supplier is invoked on first access to value, not at construction.
     */
    val highFloorIds = LazyFactory.create(IndexedSupplier(2))

    init {
        // Reset the free message counter when the stored date is not today
        val calendar = Calendar.getInstance()
        // The date is built as day/month/year without zero padding. Calendar.MONTH is zero-based,
        // hence the +1.
        val todayDate = (calendar.get(Calendar.DAY_OF_MONTH)).toString() +
                "/" + (calendar.get(Calendar.MONTH) + 1) +
                "/" + (calendar.get(Calendar.YEAR))
        // Any mismatch, including an unset lastDate on first run, starts a new day.
        if (sharedPref.lastDate != todayDate) {
            sharedPref.lastDate = todayDate
            sharedPref.countSentMesFree = 0
        }
    }

    /**
     * True when the reward gate is off, or while fewer messages have been sent than the daily
     * allowance.
     */
    fun canShowAd(): Boolean =
        !sharedPref.remoteBotanistReward2 ||
                sharedPref.countSentMesFree2 < sharedPref.sentMesFreeEachDate

    fun tryLoadAd(adInstance: AdInstance) {
        // Loads ahead when at most one free message is left, e.g. an allowance of 5 with 4 sent
        // leaves 1. It also loads once the count exceeds the allowance.
        if (sharedPref.remoteBotanistReward2
            && sharedPref.sentMesFreeEachDate - sharedPref.countSentMesFree2 <= 1
        ) {
            val ids = highFloorIds.value as Pair<String, String>
            val reload = sharedPref.remoteBotanistRewardHigh2
            rewardAdUtil.loadRewardAd(adInstance, ids, reload)
        }
    }

    /** The chat's name for canShowAd: a message may go without a rewarded ad. */
    fun canSendFree(): Boolean = canShowAd()

    /** The chat's rewarded unit ids (high floor, default). */
    @Suppress("UNCHECKED_CAST")
    val highFloorAdsIds: Pair<String, String>
        get() = highFloorIds.value as Pair<String, String>

    /** The ids the chat's first load passes (the same pair). */
    val adUnitIds: Pair<String, String>
        get() = highFloorAdsIds

    /** The chat's name for the rewarded-ad loader. */
    val rewardAdManager: RewardAdUtil
        get() = rewardAdUtil
}
