/*
 * Suspends until an interstitial load for one ad unit id finishes, then returns the ad or null.
 * The continuation is wrapped in a kind-0 InterstitialLoadCallback, which goes to a handler built
 * around a fresh LoadedInterstitialAd. A network request is sent only when nothing is purchased
 * and this id's counter in preferences is below 100. Otherwise the handler gets a null result at
 * once, without suspending on any network call.
 */
package ads.interstitial

import app.ads2.AdManager
import app.ads2.InterstitialAdCallback as InterstitialLoadHandler
import com.ads.control.R
import com.google.android.gms.ads.interstitial.InterstitialAd as InterstitialLoader
import admob.AdmobInterstitialLoadCallback
import app.ads.AdManager as AdmobManager
import adtype.AdType
import android.content.Context
import app.billing2.BillingManager
import app.ads.events.AdEventLogger
import interstitial.LoadedInterstitialAd
import java.util.Arrays
import kotlinx.coroutines.suspendCancellableCoroutine
import app.executors.ViewUtils as LoadResultListener

suspend fun loadInterstitialAd(context: Context, adUnitId: String): LoadedInterstitialAd? =
    suspendCancellableCoroutine { continuation ->
        AdManager.getInstance()
        // The ad unit id doubles as the log tag for the kind-0 callback.
        val callback = InterstitialLoadCallback(0, adUnitId, continuation)
        val ad = LoadedInterstitialAd()
        val admobManager = AdmobManager.getInstance()
        val resultListener: LoadResultListener = InterstitialLoadHandler(ad, callback, 0)
        // Ad units listed in this array resource are registered before loading
        if (Arrays.asList(*context.resources.getStringArray(R.array.test_ads)).contains(adUnitId)) {
            AdmobManager.showTestAdWarning(context, 3, adUnitId)
        }
        // The counter key is the ad unit id itself, and a missing key reads as 0. For example, a
        // stored 100 skips the load, while 99 allows it.
        if (!BillingManager.getInstance().isPurchased() &&
            context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100
        ) {
            AdEventLogger.logRequest(AdType.INTERSTITIAL, context, adUnitId)
            InterstitialLoader.load(
                context,
                adUnitId,
                admobManager.createAdRequest(null, adUnitId).request,
                AdmobInterstitialLoadCallback(context, adUnitId, resultListener),
            )
        } else {
            resultListener.onHostResult(null)
        }
    }
