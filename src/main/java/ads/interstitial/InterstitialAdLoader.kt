/*
 * Loads an interstitial ad under time limits, trying one, two or three ad ids in turn until one
 * yields an ad, and shows a loaded ad or skips straight to the caller's next step.
 * loadAdForRequest picks the strategy from the AddItem subtype and stores the result in the shared
 * loadedAd field. Each single attempt is capped at 30 s, and the triple path also shares a 60 s
 * budget across its attempts. showInterstitialAd needs the ad returned by a load; with null it
 * only runs onNextAction.
 */
package ads.interstitial

import ads.LoadedInterstitialAd
import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.dispatch5.AdCallbacks
import app.messaging.AdActivity2
import app.messaging.AdActivity2 as SplashActivity // the splash is an AdActivity2 (via BaseActivity)
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object InterstitialAdLoader {

    /**
     * Written only by loadAdForRequest, and overwritten on every call, so a request where every id
     * fails leaves it null.
     */
    var loadedAd: LoadedInterstitialAd? = null


    suspend fun loadWithTimeout(context: Context, adId: String): LoadedInterstitialAd? {
        // withTimeoutOrNull gives null when 30000 ms pass, so a timeout and a load that itself
        // returns null look the same to callers.
        return withTimeoutOrNull(30000L) {

             loadAnAdmobInterstitialAd(context, adId)

        }

    }

    fun showInterstitialAd(
        activity: AdActivity2,
        loadedAd: LoadedInterstitialAd?,
        onAdClicked: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit,
        onAdClose: () -> Unit = {},
    ) {
        // Built before the null check, so it exists even when no ad is shown and onNextAction runs
        // directly.
        val setAdOperation = AdCallbacks(
            onNextAction, onAdImpression, onAdClicked, activity, loadedAd, onAdClose
        )

        loadedAd?.let {
            // The show runs in the activity's lifecycleScope, so it is cancelled if that lifecycle
            // ends first.
            activity.lifecycleScope.launch {
                showPreloadedAnAdmobAd(activity, loadedAd, setAdOperation)

            }

        } ?: kotlin.run {
            // With no ad the flow continues at once, on the caller's thread, without any show.
            onNextAction.invoke()
        }
    }

    suspend fun loadInterstitialDouble(
        context: AdActivity2,
        firstAd: String,
        secondAd: String,

        ): LoadedInterstitialAd? {
        Log.d("FO_loadInterstitial", "loadInterstitialAdDoubleIds")
        val firstLoadOperation = loadWithTimeout(context, firstAd)

        firstLoadOperation?.let {
            return it
        } ?: run () {}

        // Reached only when the first id gives null, so the worst case is two full timeouts, about
        // 60 s.
        val secondLoadOperation = loadWithTimeout(context, secondAd)

        return secondLoadOperation

    }

    suspend fun loadInterstitialTriple(
        context: AdActivity2,
        firstAd: String,
        secondAd: String,
        thirdAd: String,
    ): LoadedInterstitialAd? {

        Log.d("FO_loadInterstitial", "loadInterstitialAdTripleIds")

        // Start time for the shared 60 s budget of all three attempts.
        val initialLoadTime = System.currentTimeMillis()
        val firstLoadOperation =
            loadWithTimeout(context, firstAd)

        firstLoadOperation?.let {
            return it
        }

        // What is left of the 60 s budget, at most 30 s for a single ad
        val remainingTime =
            60000L - (System.currentTimeMillis() - initialLoadTime)


        // Example: if the first attempt failed after 5000 ms, 55000 ms remain and the cap cuts
        // this to 30000; after a full 30000 ms timeout, about 30000 remain.
        val secondLoadOperation = withTimeoutOrNull(
            timeMillis = remainingTime.coerceAtMost(
                30000L
            )
        ) {
                loadAnAdmobInterstitialAd(
                    context, secondAd
                )

        }

        secondLoadOperation?.let {
            return it
        }

        val remainingTime2 =
            60000L - (System.currentTimeMillis() - initialLoadTime)

        // If the first two attempts used about 60000 ms, this is zero or negative, and
        // withTimeoutOrNull then returns null without trying the third id.
        val thirdLoadOperation = withTimeoutOrNull(
            remainingTime2.coerceAtMost(
                30000L
            )
        ) {
                loadAnAdmobInterstitialAd(
                    context,
                    thirdAd,
                )

        }

        return thirdLoadOperation

    }

    suspend fun loadAdForRequest(
        activity: SplashActivity,
        add: AddItem
    ): LoadedInterstitialAd? {
        // The when has no else branch, so it compiles only while these three subtypes cover every
        // AddItem.
        val ad = when (add) {
            is SingleAdId -> {
                Log.d("TAG", "loadInterstitialAd: ${add.adId}")
                loadWithTimeout(activity, add.adId)
            }

            is DoubleAdIds -> {
                Log.d("TAG", "loadInterstitialAd: ${add.firstId} - ${add.secondId}")
                loadInterstitialDouble(activity, add.firstId, add.secondId)
            }

            is TripleAdIds -> {
                Log.d("TAG", "loadInterstitialAd: ${add.firstId} - ${add.secondId} ${add.thirdId}")
                loadInterstitialTriple(activity, add.firstId, add.secondId, add.thirdId)
            }
        }
        loadedAd = ad
        return ad
    }

    /** The splash's name for [loadAdForRequest]. */
    suspend fun load(activity: SplashActivity, add: AddItem): LoadedInterstitialAd? = loadAdForRequest(activity, add)

}
