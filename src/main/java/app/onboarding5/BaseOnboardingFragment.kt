/*
 * Base for onboarding pages that carry a native ad. On the first show, a page attaches its ad
 * helper to its container and shimmer; while billing is acknowledging, it hides the shimmer
 * instead. Each show enables user reload and each hide disables it, and on hide the time since
 * setupViews is logged under the page's index. The helper comes lazily from the host activity,
 * falling back to createNativeAdHelper. updatePages swaps out the non-visible pages once both LFO2
 * preloads are empty.
 */
package app.onboarding5

import ads.core.AdVisibility
import ads.nativead.NativeAdManager
import ads.preload.LoadOptions
import app.ads.registry.PreloadRegistry
import ads.request.AdRequestType
import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import app.tracking.EventTracker as AnalyticsHolder
import com.google.firebase.analytics.a
import app.billing2.BillingManager
import app.telbetia.OnboardingFragment
import app.telbetia.OnboardingHost
import app.telbetia.TelbeTiaHolder
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseOnboardingFragment : OnboardingFragment(), TelbeTiaHolder {
    /**
     * Reset in setupViews, so onHide measures from the latest setup.
     */
    private var startTime = System.currentTimeMillis()
    open fun shouldShowAd(): Boolean = false

    /**
     * Cleared at the end of every onShow, so the attach step runs at most once, on the first show.
     */
    private val isFirstLoad = AtomicBoolean(true)

    /**
     * The first read casts the host, so it requires onAttach to have run and the host to be a
     * BaseOnboardingActivity. Whatever it returns, null included, is cached.
     */
    val nativeAdHelper: Lazy<NativeAdManager?> = lazy {
        (parentOnboarding as BaseOnboardingActivity).getChildAdHelper(this) ?: createNativeAdHelper()
    }

    /** A page without a helper from the screen builds its own (the full-screen ad page). */
    open fun createNativeAdHelper(): NativeAdManager? = null

    open fun onAdCleared() {}

    @CallSuper
    override fun onShow() {
        if (isFirstLoad.get()) {
            // Since isFirstLoad is cleared anyway, a page first shown during acknowledgement is
            // never attached later.
            if (BillingManager.getInstance().isAcknowledging) {
                shimmerView?.visibility = View.GONE
            } else {
                nativeAdHelper.value?.apply {
                    // These options replace the ones the activity's createNativeAdHelper set. The
                    // ad stays invisible until loaded.
                    loadOptions = LoadOptions(3)
                    adVisibility = AdVisibility.INVISIBLE
                    container?.let { attachNativeContent(it) }
                    shimmerView?.let { attachShimmer(it) }
                }
            }
        }
        // Only the visible page can reload, because onHide turns reload off again.
        nativeAdHelper.value?.setUserReloadEnabled(true)
        if (shouldShowAd()) {
            nativeAdHelper.value?.requestAd(AdRequestType.ON_SHOW)
        }
        isFirstLoad.set(false)
    }

    @CallSuper
    override fun onHide() {
        nativeAdHelper.value?.setUserReloadEnabled(false)
        // For example, setupViews at 10,000 ms and a hide at 14,500 ms give 4,500.
        val engagementTime = System.currentTimeMillis() - startTime
        // Index 2, indices above 3 and -1 log nothing.
        when (((parentOnboarding as BaseOnboardingActivity).indexOfChild(this))) {
            0 -> AnalyticsHolder.firebaseAnalytics?.a(bundleOf("engagement_time" to engagementTime), "complete_ob1")
            1 -> AnalyticsHolder.firebaseAnalytics?.a(bundleOf("engagement_time" to engagementTime), "complete_ob2")
            2 -> {}
            3 -> AnalyticsHolder.firebaseAnalytics?.a(bundleOf("engagement_time" to engagementTime), "complete_ob4")
        }
    }

    @CallSuper
    override fun setupViews() {
        startTime = System.currentTimeMillis()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the context is not an OnboardingHost. The method is final
        // so subclasses cannot skip this.
        parentOnboarding = context as OnboardingHost
    }

    lateinit var parentOnboarding: OnboardingHost

    companion object {
        // Once both LFO2 native preloads are used up, swap in fresh pages everywhere except the visible one.
        fun BaseOnboardingFragment.updatePages(targetKey: String) {
            // Any other key leaves the pages untouched.
            if (targetKey in listOf(
                    "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
                    "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1"
                )
            ) {
                // Silently does nothing outside VslTemplate4OnboardingActivity.
                val activity = (this.activity as? VslTemplate4OnboardingActivity) ?: return
                if (PreloadRegistry.preloadCache.store.get("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                        .isNotEmpty() || PreloadRegistry.preloadCache.store.get("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                        .isNotEmpty()
                ) return

                val adapter = activity.pagerAdapter
                val targetPages = activity.pages

                targetPages.map {
                    it.fragment
                }.forEach {
                    // These marks stay applied even if the size check below aborts.
                    it.initialized.compareAndSet(false, true)
                }

                if (targetPages.size != adapter.pages.size) {
                    Log.w("TAG", "updateAllPage: Size mismatch, cannot update")
                    return
                }

                // An out-of-range current item becomes -1, so no index is skipped; with three
                // pages and currentItem 5, all three are checked.
                val currentItem = adapter.currentItem.takeIf { it >= 0 && it < adapter.pages.size } ?: -1

                for (i in targetPages.indices) {
                    if (i == currentItem) continue
                    val target = targetPages[i]
                    val current = adapter.pages[i]

                    // A page is replaced only when its fragment class differs; pages of the same
                    // class are kept.
                    if (current.fragment::class != target.fragment::class) {
                        adapter.pages[i] = target
                    }
                }

                // Page ids must be rebuilt before notifyDataSetChanged so the pager sees the new
                // identities.
                adapter.pageIds = adapter.pages.map { it.pageId }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
