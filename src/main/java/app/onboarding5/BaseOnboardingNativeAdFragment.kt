/*
 * Base onboarding page that shows a native ad and logs how long the page stayed up. On the first
 * onShow it wires the ad helper from the subclass to the container and shimmer views. On every
 * onShow it unpauses ads and then either requests an ad directly or, if one of four preload keys
 * is ready, launches preloadNativeAd. onHide pauses ads, logs the engagement time and cancels that
 * job.
 */
package app.onboarding5

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.billing2.BillingManager
import app.network2.VisibilityState
import app.telbetia.OnboardingFragment
import app.telbetia.OnboardingHost
import app.telbetia.TelbeTiaHolder
import ads.manager.AdManager
import ads.nativead.AnalyticsDao
import ads.nativead.NativeAdManager
import ads.preload.LoadOptions
import ads.preload.PreloadRegistry
import ads.request.AdRequestType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseOnboardingNativeAdFragment : OnboardingFragment(),
    TelbeTiaHolder {
    /**
     * It is reset in setupViews and read in onHide, so the logged time runs from the last
     * setupViews call, not from each onShow.
     */
    private var startTimeMillis = System.currentTimeMillis()
    private var preloadJob: Job? = null

    override fun setupViews() {
        startTimeMillis = System.currentTimeMillis()
    }
    /**
     * Lazy caches even a null result, so with no helper the ad steps in onShow and onHide are
     * skipped for the fragment's whole life.
     */
    val nativeAdHelper: NativeAdManager? by lazy {
        createNativeAdHelper()
    }

    /**
     * Subclass override để cấu hình NativeAdManager riêng của mình.
     * Mặc định trả về null.
     */
    open fun createNativeAdHelper(): NativeAdManager? {
        return null
    }

    lateinit var parentOnboarding: OnboardingHost
        private set

    /**
     * Because onAttach is final, this check always runs: a host that does not implement
     * OnboardingHost fails at once with ClassCastException.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        parentOnboarding = context as? OnboardingHost
            ?: throw ClassCastException("You need using with interface FOOnboardingHost")
    }


    /**
     * compareAndSet lets only the first onShow pass; the flag is never reset.
     */
    private val fragmentSelectedOnce = AtomicBoolean(false)

    override fun onShow() {
        Log.d("FO_OnboardingNativeAdFullScreen", "onFragmentSelected")
        if (fragmentSelectedOnce.compareAndSet(false, true)) {
            val billingManager = BillingManager.getInstance()
            // During an acknowledgement only the shimmer is hidden. Since the flag is already set,
            // later shows never wire the helper.
            if (billingManager.isAcknowledging) {
                shimmerView?.isVisible = false
            } else {
                // Only configure the ad helper on the first selection.
                nativeAdHelper?.apply {
                    visibility = VisibilityState.GONE
                    container?.let { attachNativeContent(it) }
                    shimmerView?.let { attachShimmer(it) }
                    loadOptions = LoadOptions(3)
                    addAdCallback(AnalyticsDao(this@BaseOnboardingNativeAdFragment, 3))
                }
            }
        }
        nativeAdHelper?.let { adManager ->
            AdManager.getInstance().isPaused = false
            adManager.setUserReloadEnabled(true)
            val registry = PreloadRegistry.getInstance()
            // A direct request is made only if none of the keys is preloaded. Otherwise any
            // earlier preload job is cancelled first, so at most one runs.
            if (!registry.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") &&
                !registry.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") &&
                !registry.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") &&
                !registry.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
            ) {
                nativeAdHelper?.requestAd(
                    AdRequestType.DEFAULT
                )
            } else {
                preloadJob?.cancel()
                preloadJob = lifecycleScope.launch { preloadNativeAd() }
            }
        }

    }

    /**
     * Sự kiện khi giao diện trở nên không còn hiển thị
     */
    override fun onHide() {
        Log.d("FO_OnboardingNativeAdFullScreen", "onFragmentUnSelected")
        nativeAdHelper?.let { adManager ->
            AdManager.getInstance().isPaused = true
            adManager.setUserReloadEnabled(false)
        }
        // The value is in milliseconds: setupViews at 10000 and a hide at 14500 log 4500.
        val engagementTimeParams = bundleOf(
            "engagement_time" to (System.currentTimeMillis() - startTimeMillis)
        )
        AnalyticsLogger.firebaseAnalytics?.logEvent("complete_ob3", engagementTimeParams)
        preloadJob?.cancel()
        preloadJob = null

    }

    open fun onAdCleared() {

    }

}
