/*
 * Shows a full-screen native ad page in the onboarding flow and chooses the native ad
 * configuration behind it. onShow stamps the start time, sends a view event, launches the native
 * ad task and syncs the host's page indicator, and onHide reports the elapsed time. onViewCreated
 * checks the layout, wires the next and skip buttons and keeps the indicator in step with
 * viewModel, which onAdCleared sets to true. createNativeAdHelper prefers a ready preloaded ad,
 * then one still loading, and otherwise builds the ad unit ids from remote config.
 */
package app.onboarding3

import adconfigs.NativeConfigProvider
import adloading.AdLoadingTracker
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdDouble as AdUnitIdTwoFloor
import app.tracking.EventTracker as AnalyticsHolder
import com.google.firebase.analytics.a
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.elvomex.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import app.onboarding2.ConfigDebugLogger as FirstOpenLog
import nativeads.NativeAdHelper
import ads.config.NativeConfig as NativeAdConfig
import app.config2.OnboardingAdFullScreen as OnboardingLayoutConfig
import app.onboarding5.BaseOnboardingActivity as FOCoreOnboardingActivity
import app.onboarding5.BaseOnboardingFragment as OnboardingNativeAdFragment
import preload.PreloadAdState
import clicks.FragmentClickListener
import viewcallbacks.ButtonClickListener
import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteConfigKeys

/**
 * Custom onboarding fragment3 that load full screen ad with native ad
 */
open class OnboardingAdFragment : OnboardingNativeAdFragment() {

    val viewModelLazy = lazy(OnboardingAdFragmentProvider(this, 0))

    val adConfigLazy = lazy(OnboardingAdFragmentProvider(this, 1))

    /**
     * Only an explicit false hides the page indicator; null and true both leave it visible.
     */
    val viewModel: MutableLiveData<Boolean?>
        get() = viewModelLazy.value as MutableLiveData<Boolean?>

    override fun getContainer(): FrameLayout = requireView().findViewById(R.id.nativeAdView)!!

    override fun getShimmerView(): ShimmerFrameLayout = requireView().findViewById(R.id.shimmer_container_native)!!

    /**
     * The cast requires adConfigLazy to hold an OnboardingLayoutConfig.
     */
    override fun getLayoutId(): Int = (adConfigLazy.value as OnboardingLayoutConfig).layoutId
    /**
     * Set in onShow and subtracted in onHide; it stays 0 until the first onShow.
     */
    var startTimeMillis =0L

    override fun onShow() {
        startTimeMillis = System.currentTimeMillis()
        AnalyticsHolder.firebaseAnalytics?.a(null, "ob3_view")

        // With no helper, no ad task is launched, but the indicator update and super.onShow still
        // run.
        nativeAdHelper.value?.let { nativeHelper ->
            lifecycleScope.launch {
                // runs the native ad task as the body of this coroutine
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ShowNativeAdTask(null, nativeHelper, this@OnboardingAdFragment).invoke(this, continuation)
                }
            }
        }
        // The cast requires a VslTemplate4OnboardingActivity host; the same visibility rule as the
        // observer is applied here, so the indicator is right even before the LiveData changes.
        val parentActivity = activity as VslTemplate4OnboardingActivity
        parentActivity.getIndicator()
            .setVisibility(if (viewModel.value == false) View.INVISIBLE
            else  View.VISIBLE)
        super.onShow()
    }

    override fun onHide() {
        super.onHide()
        // engagement_time is the milliseconds since the latest onShow, for example 12000 after 12
        // seconds on the page.
        val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - startTimeMillis))
        AnalyticsHolder.firebaseAnalytics?.a(bundle, "ob3_complete")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirstOpenLog.instance.log("VslTemplate4Onboarding3BaseFragment is showing")
        // These checks run before super.onViewCreated, so a layout missing any of the four ids
        // fails with IllegalArgumentException before the base class does any setup.
        require(view.findViewById<View>(R.id.nativeAdView) != null) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View>(R.id.shimmer_container_native) != null) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View>(R.id.fullScreenDefaultView) != null) {
            "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View>(R.id.btnSkip) != null) {
            "Require id btnSkip as View for fragment_onboarding_ad_full_screen.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        // btnNext is optional through the safe call, while btnSkip below is asserted non-null.
        requireView().findViewById<VslOnboardingNextButton?>(R.id.btnNext)
            ?.apply {
                setFirstState(
                    RemoteConfigHolder.config.read(RemoteConfigKeys.nextButtonState)
                )
                setOnClickListener(ButtonClickListener(6, this, this@OnboardingAdFragment))
            }
        requireView().findViewById<View>(R.id.btnSkip)!!.apply {
            setOnClickListener(FragmentClickListener(this@OnboardingAdFragment, 21))
        }

        // Tied to viewLifecycleOwner, so the observer goes away with the view; onAdCleared writing
        // true shows the indicator again.
        viewModel.observe(viewLifecycleOwner) { (activity as VslTemplate4OnboardingActivity).getIndicator().visibility = if (it == false) View.INVISIBLE else View.VISIBLE }
    }

    override fun onAdCleared() {
        viewModel.value = true
    }

    override fun createNativeAdHelper(): NativeAdHelper? {
        // Takes the first matching two-floor key in a fixed order, ready ads before loading ones:
        // if only _2 is ready while _1 is loading, _2 wins. The result is null when none of the
        // three keys is ready or loading.
        val preloadKey = when {
            PreloadAdState.isAdReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
                NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            PreloadAdState.isAdReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
                NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            PreloadAdState.isAdReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") -> {
                Log.d("NativeAd", "KEY[PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2] getNativeConfigOB3Showing")
                NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            }
            else -> {
                val loadingTracker = AdLoadingTracker.Companion.getInstance()
                when {
                    loadingTracker.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
                        NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                    loadingTracker.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
                        NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                    loadingTracker.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") -> {
                        Log.d("NativeAd", "KEY[PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2] getLoadingAd2FloorOB3Config")
                        NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
                    }
                    else -> null
                }
            }
        }
        // Always fetched: it supplies the second floor id and the fallback layout and preload key.
        val ỏ_config = NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
        // With a preload config and high floor on, the ids become a pair of the preload id then
        // the all-price id; both configs must hold AdUnitIdSingle or the cast throws
        // ClassCastException.
        val adUnitIds = if (preloadKey != null) {
            if (RemoteConfigHolder.config.isHighFloorEnabled()){
                AdUnitIdTwoFloor(
                    (preloadKey.adUnitIds as AdUnitIdSingle).adUnitId,
                    (ỏ_config.adUnitIds as AdUnitIdSingle).adUnitId
                )
            }else{
                preloadKey.adUnitIds
            }

        }else{
            val remoteConfig = RemoteConfigHolder.config
            // With nothing preloaded, any of the three flags builds the pair from the base 2FLOOR
            // key, even if only the _1 or _2 flag is on; otherwise only the all-price ids are
            // used.
            if (remoteConfig.isOb3TwoFloorOn() || remoteConfig.isOb3TwoFloor1On()  || remoteConfig.isOb3TwoFloor2On()){
                AdUnitIdTwoFloor(
                    (NativeConfigProvider.getConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").adUnitIds as AdUnitIdSingle).adUnitId,
                    (ỏ_config.adUnitIds as AdUnitIdSingle).adUnitId
                )
            }else  ỏ_config.adUnitIds

        }

        // Layout and preload key come from the preload config when one exists, otherwise from the
        // all-price config.
        val remote = NativeAdConfig(
            adUnitIds,
            preloadKey?.layoutId?:ỏ_config.layoutId,
            preloadKey?.preloadKey ?: ỏ_config.preloadKey,
            PreloadAdState.canRequestAds()
        )

        // The host must extend FOCoreOnboardingActivity.
        return (requireActivity() as FOCoreOnboardingActivity)
            .createNativeAdHelper(remote)
    }

}
