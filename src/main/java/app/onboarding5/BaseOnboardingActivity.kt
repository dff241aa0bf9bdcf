/*
 * Base for onboarding screens that show their pages in a ViewPager. setupPager builds the adapter
 * from the subclass's pages, marks each page initialized, keeps all pages loaded and opens the
 * first one. Pages find their native ad helper through indexOfChild and getChildAdHelper.
 * goToNextPage moves one page forward, and from the last page it opens the full-screen native
 * screen, shows an interstitial, or calls onPagerReady and finishes.
 */
package app.onboarding5

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import ads.interstitial.InterstitialAdLoader
import ads.nativead.NativeAdManager
import ads.preload.LoadOptions
import app.ads.registry.PreloadRegistry
import ads.config.NativeConfig
import base.BaseActivity
import app.billing.paywall.PaywallUtils
import app.config.EnableOnb5ScreenFlag
import app.config.FeatureDefaults
import app.config.RemoteFlags
import app.config.ShowInterSplashHomeFlag
import app.telbetia.OnboardingHost
import app.telbetia.OnboardingPagerAdapter
import app.telbetia.OnboardingViewPagerItem
import app.telbetia.TelbeTiaHolder
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity

abstract class BaseOnboardingActivity(layoutId: Int) : BaseActivity(layoutId), OnboardingHost {
    abstract val viewPager: ViewPager
    abstract val pages: ArrayList<OnboardingViewPagerItem>

    /**
     * Set only in setupPager, so indexOfChild, getChildAdHelper and goToNextPage throw if they are
     * called before it.
     */
    lateinit var pagerAdapter: OnboardingPagerAdapter

    abstract fun onPagerReady()

    override fun setupPager(savedInstanceState: Bundle?) {
        pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, pages.toMutableList(), this)
        // Kept in a local because inside the apply below, viewPager refers to the adapter's own
        // property, not this activity's.
        val pager = this@BaseOnboardingActivity.viewPager
        pagerAdapter.apply {
            viewPager = pager
            // Inside apply, pages resolves to the adapter's list. compareAndSet leaves pages that
            // are already true unchanged.
            pages.map { it.fragment }.forEach { it.initialized.compareAndSet(false, true) }
        }
        pager.apply {
            addOnPageChangeListener(pagerAdapter.lifecycleObserver)
            adapter = pagerAdapter
            // A limit equal to the page count keeps every page alive, so four pages give a limit
            // of 4 and no fragment is destroyed while swiping.
            offscreenPageLimit = pagerAdapter.pages.size
            // An empty page list skips the first-page setup. Otherwise page 0 is selected without
            // animation, initialized, and recorded as the adapter's current item.
            if (pagerAdapter.pages.size > 0) {
                setCurrentItem(0, false)
                pagerAdapter.pages.getOrNull(0)?.fragment?.initialize(true)
                pagerAdapter.currentItem = 0
            }
        }
    }

    fun createNativeAdHelper(nativeConfig: NativeConfig): NativeAdManager {
        return PaywallUtils.createNativeAdView(
            context = this, lifecycleOwner = this, nativeAdConfig = PaywallUtils.createNativeAdConfig(
                nativeConfig.adId, nativeConfig.canShowAds, nativeConfig.layoutId
            )
        ).apply {
            setPreloadKey(nativeConfig.preloadKey, nativeConfig.enablePreload)
            // One load per request, with no reload on resume and no dedicated load controller.
            loadOptions = LoadOptions(
                1,
                autoReloadOnResume = false,
                isDedicatedLoadController = false
            )
        }
    }

    fun getChildAdHelper(child: TelbeTiaHolder): NativeAdManager? {
        val index = indexOfChild(child)
        // indexOfChild returns -1 for an unknown page, which fails this range check and yields
        // null.
        return if (index in 0..<pagerAdapter.pages.size) {
            pagerAdapter.pages[index].nativeAdHelper
        } else {
            null
        }
    }

    fun indexOfChild(child: TelbeTiaHolder): Int {
        // Matches by fragment equality and returns -1 when no page holds this child.
        val childIndex = pagerAdapter.pages.indexOfFirst { it.fragment == child }
        return childIndex
    }

    fun goToNextPage() {
        val currentItem = viewPager.currentItem

        if (pagerAdapter.pages.lastIndex == currentItem) {
            // The full-screen native screen is used only if one of these preload keys is stored
            // and the Onb5 flag is on. finish() then removes onboarding from the back stack.
            if (PreloadRegistry.preloadCache.store.contains("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") || PreloadRegistry.preloadCache.store.contains(
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                )
            ) {
                if (FeatureDefaults.defaultValue.getStoredBoolean(
                        EnableOnb5ScreenFlag.instance
                    )
                ) {
                    startActivity(Intent(this, VslNativeFullScrReuseActivity::class.java))
                    finish()
                    return
                }
            }

            val showInterHome = FeatureDefaults.defaultValue.getStoredBoolean(ShowInterSplashHomeFlag.instance)
            val onNextAction = { onPagerReady(); finish() }
            InterstitialAdLoader.loadedAd?.let {
                // The interstitial is shown only when the flag is on and the loaded ad's unit id
                // equals RemoteFlags.description. The return stops onNextAction from also running
                // below.
                if (showInterHome && it.ad?.adUnitId == RemoteFlags.description) {
                    InterstitialAdLoader.showInterstitialAd(
                        this,
                        InterstitialAdLoader.loadedAd,
                        onNextAction = onNextAction
                    )
                    return
                }
            }
            onNextAction()
        } else {
            // Any page before the last simply advances by one.
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
    }
}
