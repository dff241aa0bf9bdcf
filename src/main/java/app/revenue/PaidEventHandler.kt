package app.revenue

import android.content.Context
import app.ads.events.AdEventLogger
import app.ads.model.AdType
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A rewarded ad's paid-event listener: each paid impression goes to the ad revenue log with the
 * ad's unit and response info ([kind] 2: the app-wide rewarded load, 3: a reward-flow load).
 */
class PaidEventHandler(
    @Suppress("unused") private val source: Any,
    private val context: Context,
    private val ad: RewardedAd,
    @Suppress("unused") private val kind: Int,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        AdEventLogger.logPaidAdImpression(context, value, ad.adUnitId, ad.responseInfo, AdType.REWARDED)
    }
}
