/*
 * Builds the onboarding pager for this template from a fixed config list and feature flags, then
 * routes the user onward when the pager reports it is ready. The pages getter runs up to four
 * independent flag checks in order. Each one reads its own fixed slot of
 * onboardingConfig.onboardings, picks a fragment variant and, for content screens, builds a
 * NativeConfig and a helper from createNativeAdHelper. The first screen's ad request comes from
 * probing preload keys in priority order, with the all-price unit as the fallback. onPagerReady
 * either opens the billing screen or calls openNextScreen, which forwards the selected language
 * code through ConfigDebugLogger.
 */
package com.elrino.firstopen.vsltemplate4.onboarding

import app.firstopen.vsltemplate4.VslTemplate4Ads as AdConfigManager
import adpreload.NativeAdPreloader
import app.analytics.FirebaseTracker as AnalyticsHolder
import com.google.firebase.analytics.a
import com.elrino.firstopen.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.billing2.BillingManager
import billingconfig.RemoteConfigHolder
import billingconfig.RemoteKeys
import com.elrino.billing.ui.VslBillingActivity
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import app.onboarding2.VslTemplate4Config
import app.config2.OnboardingConfig
import app.config2.OnboardingAdFullScreen
import app.config2.OnboardingContent
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.config.EnableOnb1ScreenFlag.instance as EnableOnb1ScreenFlag
import app.config.EnableOnb2ScreenFlag.instance as EnableOnb2ScreenFlag
import app.config.EnableOnb3ScreenFlag.instance as EnableOnb3ScreenFlag
import app.config.EnableOnb4ScreenFlag.instance as EnableOnb4ScreenFlag
import app.config.FeatureDefaults
import gateway.GatewayHolder
import languagead.LanguageNativeRequests
import ads.config.NativeConfig
import app.onboarding5.BaseOnboardingActivity
import onboarding.Onboarding11Fragment
import onboarding.Onboarding12Fragment
import onboarding.Onboarding13Fragment
import onboarding.Onboarding14Fragment
import onboarding.Onboarding15Fragment
import onboarding.vsl.Onboarding21Fragment
import onboarding.vsl.Onboarding22Fragment
import app.onboarding3.OnboardingAdFragment
import app.onboarding4.FirstVariantConfig
import app.onboarding4.SecondVariantConfig
import onboardingads.OnboardingNativeAds
import app.telbetia.OnboardingViewPagerItem
import preload.PreloadRegistry
import app.onboarding2.ConfigDebugLogger
import gateway.OnboardingGateway as DataGateway
import util.ViewUtils

/**
 * Open so subclasses can reuse the page list and routing, and constructed with the argument 1 for
 * BaseOnboardingActivity.
 */
open class VslTemplate4OnboardingActivity : BaseOnboardingActivity(1) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read once on first access and then reused by every later build of pages.
     */
    private val onboardingConfig: OnboardingConfig by lazy { VslTemplate4Config.onboardingConfig }

    override fun getLayoutId(): Int {
        // Touch the lazy config so it is loaded before the layout is used
        onboardingConfig
        return R.layout.activity_onboarding
    }

    override fun getAdConfig() = AdConfigManager.getInstance().config

    override fun setupPager(savedInstanceState: Bundle?) {
        // Both views are checked up front, so a layout that lacks them fails with a clear message
        // before super.setupPager or getIndicator runs.
        findViewById<View>(R.id.viewPagerOnboarding)
            ?: throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml")
        findViewById<View>(R.id.indicatorPageOnboarding)
            ?: throw IllegalArgumentException("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml")
        super.setupPager(savedInstanceState)
        // Runs after super.setupPager so the pager is already set up when it is handed to the
        // indicator.
        getIndicator().b(viewPager)
    }

    /**
     * Computed on every read, so each access makes new fragments, timestamps and ad helpers, and
     * callers get new instances each time. Pages come in the order 1, 2, 3, 4, and any page whose
     * flag is off is skipped, so the list is empty when all four flags are off.
     */
    override val pages: ArrayList<OnboardingViewPagerItem> get() {
        val result = arrayListOf<OnboardingViewPagerItem>()
        val feature = FeatureDefaults.getInstance()
        if (feature.isEnabled(EnableOnb1ScreenFlag)) {
            // Slot 0 must hold an OnboardingContent: another type throws ClassCastException and a
            // list that is too short throws IndexOutOfBoundsException. Each screen reads its fixed
            // slot even when earlier screens are skipped.
            val onb11Content = onboardingConfig.onboardings[0] as OnboardingContent
            // First preloaded native ad wins; otherwise fall back to one that is still loading
            val resolvedRequest: NativeConfig? = when {
                // Ready ads are checked first, across five keys in this order, and only when all
                // of them are empty does the else branch look at keys that are still loading.
                // Example: if both LFO2 keys are empty and OB1_2FLOOR holds ads, the result is the
                // registry request for OB1_2FLOOR.
                !NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").isEmpty() ->
                    LanguageNativeRequests.lfo2TwoFloorRequest(null)

                !NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1").isEmpty() ->
                    LanguageNativeRequests.lfo2TwoFloor1Request(null)

                !NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isEmpty() ->
                    PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR")

                !NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isEmpty() ->
                    PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")

                !NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isEmpty() ->
                    PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")

                else -> {
                    // Only the three OB1 keys are checked for loads in progress. If none is
                    // loading, resolvedRequest is null and the all-price request is used alone.
                    val preloader = NativeAdPreloader.getInstance()
                    when {
                        preloader.isPreloading("PRELOAD_KEY_NATIVE_OB1_2FLOOR") ->
                            PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR")

                        preloader.isPreloading("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") ->
                            PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")

                        preloader.isPreloading("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") ->
                            PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")

                        else -> null
                    }
                }
            }
            val allPriceRequest = PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
            // Starts as the all-price unit and is replaced only by one of the two branches below.
            var adUnitId = allPriceRequest.adUnitId
            if (resolvedRequest != null) {
                // Both casts need single unit ids, and a request that already holds a double id
                // throws ClassCastException here. Example: resolved unit X with all-price unit Y
                // gives AdUnitIdDouble(X, Y).
                adUnitId = if (feature.isPreloadedTwoFloorEnabled()) {
                    // Pair the preloaded unit with the all-price unit as a fallback
                    AdUnitIdDouble(
                        (resolvedRequest.adUnitId as AdUnitIdSingle).adUnitId,
                        (adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    resolvedRequest.adUnitId
                }
            } else if (feature.isOb1TwoFloorEnabled() || feature.isOb1TwoFloor1Enabled() || feature.isOb1TwoFloor2Enabled()) {
                adUnitId = AdUnitIdDouble(
                    (PreloadRegistry.get("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId,
                    (adUnitId as AdUnitIdSingle).adUnitId
                )
            }
            // Placement and layout follow the resolved request when there is one, which keeps them
            // consistent with the unit chosen above.
            val placement = resolvedRequest?.placement ?: allPriceRequest.placement
            val adLayout = if (resolvedRequest != null) resolvedRequest.adLayout else allPriceRequest.adLayout
            // Computed from the flags alone, so it can be true even when adUnitId stayed a single
            // all-price unit.
            val isTwoFloor = feature.isOb1TwoFloorEnabled() || feature.isOb1TwoFloor1Enabled() ||
                feature.isOb1TwoFloor2Enabled() || feature.isPreloadedTwoFloorEnabled()
            val buildNativeRequest = NativeConfig(adUnitId, adLayout, placement, isTwoFloor)
            // The fragment is chosen with OnboardingNativeAds.hasPreloadedAd rather than the
            // NativeAdPreloader checks above, so the fragment variant and the ad request are
            // decided separately. Onboarding15Fragment is the fallback.
            val screenFragment = when {
                OnboardingNativeAds.isNativeAdDisabled() -> Onboarding11Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb11Content)
                }

                OnboardingNativeAds.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR") -> Onboarding12Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb11Content)
                }

                OnboardingNativeAds.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") -> Onboarding13Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb11Content)
                }

                OnboardingNativeAds.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") -> Onboarding14Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb11Content)
                }

                else -> Onboarding15Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb11Content)
                }
            }
            // The timestamp is taken when the item is built, just before its helper is created.
            val createdAt = System.nanoTime()
            val nativeAdHelper = createNativeAdHelper(buildNativeRequest)
            result.add(
                OnboardingViewPagerItem(screenFragment, createdAt, buildNativeRequest, nativeAdHelper)
            )
        }

        if (feature.isEnabled(EnableOnb2ScreenFlag)) {
            val onb21Content = onboardingConfig.onboardings[1] as OnboardingContent
            // Screens 2 and 4 build their requests from the index and the config unit ids instead
            // of probing preload keys, and the index matches the config slot read above.
            val nativeRequest = PreloadRegistry.buildNativeRequest(
                1,
                OnboardingNativeAds.getNativeLayout(1),
                onb21Content.nativeAd.adUnitIds
            )
            // Only two variants here: Onboarding21Fragment when native ads are disabled, otherwise
            // Onboarding22Fragment.
            val screenFragment = when {
                OnboardingNativeAds.isNativeAdDisabled() -> Onboarding21Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb21Content)
                }

                else -> Onboarding22Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb21Content)
                }
            }
            val createdAt = System.nanoTime()
            val nativeAdHelper = createNativeAdHelper(nativeRequest)
            result += OnboardingViewPagerItem(screenFragment, createdAt, nativeRequest, nativeAdHelper)
        }

        if (feature.isEnabled(EnableOnb3ScreenFlag)) {
            // Slot 2 must be an OnboardingAdFullScreen, unlike the other slots, or the cast
            // throws.
            val adFullScreen = onboardingConfig.onboardings[2] as OnboardingAdFullScreen
            // The full-screen ad page has no native request, helper or timestamp, hence 0L and the
            // two nulls.
            result += OnboardingViewPagerItem(
                OnboardingAdFragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to adFullScreen)
                },
                0L,
                null,
                null
            )
        }

        if (feature.isEnabled(EnableOnb4ScreenFlag)) {
            val onb41Content = onboardingConfig.onboardings[3] as OnboardingContent
            val nativeRequest = PreloadRegistry.buildNativeRequest(
                3,
                OnboardingNativeAds.getNativeLayout(3),
                onb41Content.nativeAd.adUnitIds
            )
            val screenFragment = when {
                // The same disabled/enabled split as screen 2, using the variant fragments for
                // slot 3.
                OnboardingNativeAds.isNativeAdDisabled() -> FirstVariantConfig().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb41Content)
                }

                else -> SecondVariantConfig().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onb41Content)
                }
            }

            val createdAt = System.nanoTime()
            val nativeAdHelper = createNativeAdHelper(nativeRequest)
            result += OnboardingViewPagerItem(screenFragment, createdAt, nativeRequest, nativeAdHelper)
        }
        return result
    }

    override fun onPagerReady() {
        // Logged every time this runs, before the routing choice below.
        AnalyticsHolder.analytics?.a(null, "complete_ob_flow")

        val config = RemoteConfigHolder.getPrefs()
        val vslPlacement = config.getRemoteString(RemoteKeys.VSL_PLACEMENTS)
        // This is a substring match on the remote string, so any value that contains
        // after_onboarding counts. Billing is skipped while BillingManager reports it is
        // acknowledging, and the code falls through to openNextScreen.
        if (vslPlacement.contains("after_onboarding")
            && !BillingManager.getInstance().isAcknowledging
        ) {
            // The billing branch neither calls openNextScreen nor finishes this activity here.
            val intent = Intent(this, VslBillingActivity::class.java).apply {
                putExtra("source", "after_onboarding")
            }
            startActivity(intent)
        } else {
            openNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate: handleMissingConfig is called unless debug is enabled and a
        // flow template is set.
        if (!ConfigDebugLogger.isDebugEnabled || ConfigDebugLogger.getInstance().flowTemplate == null) {
            ViewUtils.handleMissingConfig(this)
        }
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, so anything that runs during the base onCreate still sees
        // the previous gateway.
        GatewayHolder.gateway = DataGateway(this)
    }

    /**
     * Looked up on every access rather than cached.
     */
    override val viewPager: ViewPager get() = findViewById(R.id.viewPagerOnboarding)

    fun openNextScreen() {
        // Starts from the launching intent's extras, or from an empty bundle when there are none.
        val bundle = intent.extras ?: bundleOf()
        val debugLogger = ConfigDebugLogger.getInstance()
        // The language code is read from the ad config at call time and replaces any value already
        // stored under this key.
        bundle.putString(
            "ARG_KEY_SELECTED_LANGUAGE_CODE",
            AdConfigManager.getInstance().config.getLanguageCode()
        )
        // Navigation continues through ConfigDebugLogger.onCreate with this activity and the
        // bundle, and nothing here starts an activity directly.
        debugLogger.onCreate(this, bundle)
    }

    /**
     * Looked up on every call; setupPager has already checked that the view exists.
     */
    fun getIndicator(): DotsIndicator = findViewById(R.id.indicatorPageOnboarding)
}
