/*
 * Runs the launch splash screen: it checks the splash layout, picks and loads at most one splash
 * ad from remote flags, shows it, and then sends the user to a language screen, onboarding, a
 * billing screen or the main screen. Several Deferred tasks are built while the activity is
 * constructed. splashTask starts at once, and the others wait until they are awaited or started.
 * showOldAds acts on the result held in adResult. The remote string under RemoteKey can divert a
 * route to billing. While BillingManager reports isAcknowledging, no splash ad loads or shows and
 * the billing detours are skipped.
 */
package com.elrino.elvomex.ui.activity.splash

import ads.interstitial.AdUtils
import ads.interstitial.preloadNative
import ads.interstitial.showAppOpenAd
import ads.interstitial.AppOpenCallbacks
import ads.interstitial.InterstitialAdLoader
import ads.interstitial.ShowInterstitialCoroutine
import ads.loader.SplashAdPlan
import app.remoteconfig2.LayoutType
import ads.nativead.NativeAdRequests
import ads.nativead.SplashNativeLoader
import ads.preload.NativePreloadManager
import ads.preload.adsFor
import ads.splash.AdFullScreenResult
import ads.splash.AppOpenAd
import ads.splash.FetchRemoteConfig
import ads.splash.InterstitialAd
import ads.splash.ad
import ads.splash.LoadSplashAds
import ads.splash.NativeAd
import app.splash.ShowInterSplashCoroutine
import ads.splash.SplashLambda
import ads.splash.SplashStartupCoroutine
import ads.splash.SplashTask
import ads.splash.WaitForAdsCoroutine
import android.annotation.SuppressLint
import com.google.firebase.analytics.a
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ads.preload.OnboardingNativePreloader
import app.analytics.AppAnalytics
import base.BaseActivity
import app.billing.config.RemoteConfigPrefs
import app.billing.config.BillingTimingKey as RemoteKey
import app.billing2.BillingManager
import app.settings.DefinitionLambda
import app.config.AppConfigHolder
import app.config.EnableAllAdsFlag.instance as EnableAllAdsFlag
import app.config.EnableLanguageDupFlag.instance as EnableLanguageDupFlag
import app.config.EnableOnb1ScreenFlag.instance as EnableOnb1ScreenFlag
import app.config.FeatureDefaults
import app.config.InterNativeChangeFlag.instance as InterNativeChangeFlag
import app.config.Show202Lfo2NNativeFlag.instance as LanguageDupNativeFlag
import app.config.SplashInterChangeFlag.instance as SplashInterChangeFlag
import app.config.Show102SplAInterFlag.instance as SplashInterFlag
import app.config.Show102SplNInterFlag.instance as SplashInterNewFlag
import app.config.Show102SplOInterFlag.instance as SplashInterOldFlag
import app.config.Show106SplONativeFlag.instance as SplashNativeFlag
import app.di.DependencyLookup
import app.dispatch5.AdCallbacks
import app.listeners.ViewClickListener
import app.nativead.NativeAdPreloader
import app.onboarding2.ConfigDebugLogger
import app.prefs.AdConfig
import callback.CallbackRegistry as PreloadRegistry
import app.settings2.LanguagePrefs
import app.splash.PreloadLfoSplashCoroutine
import app.splash.PreloadOb1SplashCoroutine
import app.splash.UnifiedSplashUseCase
import app.tracking.EventTracker
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language12Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language13Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.elrino.elvomex.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(1) {
    /**
     * Taken from the "OPEN_FROM_SCREEN" extra. onCreate turns a missing extra into "", but
     * onNewIntent leaves it null, so checks against it use == and work with either value.
     */
    var openFromScreen: String? = null
    /**
     * When null, showOldAds calls onNextAction straight away. Otherwise its subtype
     * (InterstitialAd, AppOpenAd or NativeAd) picks how the ad is shown.
     */
    var adResult: AdFullScreenResult? = null
    val splashDependency: Lazy<Any?> = lazy(SplashLambda(this, 0))
    /**
     * Starts eagerly while the activity is constructed, before onCreate, on IO. Its scope is
     * the lifecycle scope, so destroying the activity cancels it.
     */
    val splashTask: Deferred<Any?> =
        lifecycleScope.async(Dispatchers.IO) {
            SplashTask.run(this@SplashActivity)
        }
    /**
     * This task is lazy and runs on its own CoroutineScope instead of lifecycleScope. It starts
     * only when awaited or started, and destroying the activity does not cancel it.
     */
    val fetchRemoteConfigTask: Deferred<Any?> =
        CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.LAZY) {
            FetchRemoteConfig.run(this@SplashActivity)
        }
    /**
     * Lazy on the main dispatcher inside lifecycleScope, so it runs only after the first await or
     * start and is cancelled along with the activity.
     */
    val loadSplashAdsTask: Deferred<Any?> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY) {
            LoadSplashAds.run(this@SplashActivity)
        }
    /**
     * Lazy in the same way as loadSplashAdsTask: on the main dispatcher, started on demand, and
     * cancelled with the lifecycle.
     */
    val waitForAdsTask: Deferred<Any?> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY) {
            WaitForAdsCoroutine.run(this@SplashActivity)
        }
    /**
     * Wall-clock time taken once, when the activity object is built rather than when onCreate
     * runs.
     */
    var createdAtMillis: Long = System.currentTimeMillis()
    /**
     * loadSplashAd sets this to true only in its final branch, where SplashInterChangeFlag is off
     * and the single-inter path is also off. A plan of None reached through the other branches
     * leaves it false.
     */
    var adsSkipped: AtomicBoolean = AtomicBoolean(false)
    var adsShown: AtomicBoolean = AtomicBoolean(false)
    var adsLoaded: AtomicBoolean = AtomicBoolean(false)
    /**
     * NONE mode does no locking, so the first access has to come from a single thread.
     */
    val localDependency: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DependencyLookup(this, 2))
    val tracker: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 0))
    /**
     * attachBaseContext reads this before onCreate and casts it to LanguagePrefs, so the value has
     * to be resolvable that early.
     */
    val languagePrefs: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 1))

    /**
     * Matches the whole route string exactly, whereas startNextScreenFlow and showAds only test
     * whether the route contains a key. Only the else branch goes through startNextScreenFlow,
     * which finishes this activity. The other three branches leave the splash in the back stack.
     */
    fun handleNextRoute(nextRoute: String) {
        when (nextRoute) {
            "inter_lfo" -> {
                navigateToLanguageFlow()
            }

            "splash_inter" -> {
                lifecycleScope.launch {
                    ShowInterSplashCoroutine.run(this@SplashActivity)
                }
            }

            "after_inter_old" -> {
                ConfigDebugLogger.content.openMainScreen(this, intent.extras)
            }

            else -> {
                startNextScreenFlow()
            }
        }
    }

    /**
     * Returns null without loading anything while a purchase is being acknowledged. Otherwise it
     * resolves a SplashAdPlan from the flags and loads that plan, timing the load for the log.
     */
    suspend fun loadSplashAd(): AdFullScreenResult? {
        if (BillingManager.getInstance().isAcknowledging) {
            return null
        }
        val featureDefaults = FeatureDefaults.content
        // Pick the splash ad format from the remote flags
        var adPlan: SplashAdPlan = SplashAdPlan.None
        // Trace: with the change flag on, the old flow, InterNativeChangeFlag on, and both
        // SplashNativeFlag and EnableAllAdsFlag on, the plan is Native. If InterNativeChangeFlag
        // is off, the plan is Interstitial when SplashInterOldFlag and the all-ads flag are on.
        // Every non-None path needs EnableAllAdsFlag.
        if (featureDefaults.isEnabled(SplashInterChangeFlag)) {
            if (AppConfigHolder.content.adConfig().isOldFlow()) {
                if (featureDefaults.isEnabled(InterNativeChangeFlag)) {
                    if (featureDefaults.isEnabled(SplashNativeFlag) && featureDefaults.isEnabled(EnableAllAdsFlag)) {
                        adPlan = SplashAdPlan.Native(NativeAdRequests.splashNative())
                    }
                } else if (featureDefaults.isEnabled(SplashInterOldFlag) && featureDefaults.isEnabled(EnableAllAdsFlag)) {
                    adPlan = SplashAdPlan.Interstitial(com.bumptech.glide.c_2.C())
                }
            } else if (featureDefaults.isEnabled(SplashInterNewFlag) && featureDefaults.isEnabled(EnableAllAdsFlag)) {
                adPlan = SplashAdPlan.Interstitial(com.bumptech.glide.c_2.C())
            }
        } else if (featureDefaults.isEnabled(SplashInterFlag) && featureDefaults.isEnabled(EnableAllAdsFlag)) {
            adPlan = SplashAdPlan.Interstitial(com.bumptech.glide.c_2.C())
        } else {
            adsSkipped.set(true)
        }
        return when (val plan = adPlan) {
            is SplashAdPlan.None -> null

            is SplashAdPlan.Interstitial -> {
                // A null from InterstitialAdLoader is passed through as a null result rather than
                // being wrapped.
                val timed = measureTimedValue {
                    InterstitialAdLoader.load(this, plan.request)?.let { InterstitialAd(it) }
                }
                Log.d("FirstOpenSDK", "loadInterstitialAd complete in " + timed.duration)
                timed.value
            }

            is SplashAdPlan.Native -> {
                val timed = measureTimedValue {
                    // The native splash always uses the LAYOUT_1 entry from the splash native
                    // layouts.
                    val layoutId = ConfigDebugLogger.content.adLayoutConfig()
                        .nativeLayouts.splashLayouts.layoutIdFor(LayoutType.LAYOUT_1)
                    // Caps the native load at 60000 ms (60 s). If it times out, withTimeoutOrNull
                    // yields null, so the method returns null and no NativeAd is created.
                    withTimeoutOrNull(60000L) {
                        SplashNativeLoader.load(plan.request, this@SplashActivity, layoutId)
                    }?.let { NativeAd(it) }
                }
                Log.d("FirstOpenSDK", "loadAppOpenAd complete with result:" + timed + " in " + timed.duration)
                timed.value
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.vsl_temp_splash

    /**
     * The language is written to the ad config before super.attachBaseContext runs. A stored code
     * that is empty counts as no code. The en-US fallback also needs the "ARG_KEY_SHOW_ONBOARDING"
     * preference to be true, and that preference reads as true when it has never been stored.
     */
    override fun attachBaseContext(base: Context?) {
        var lang: String? = (languagePrefs.value as LanguagePrefs).getLanguageCode()
        if (lang.isNullOrEmpty()) lang = null
         val afConfig = AppConfigHolder.content
         if (lang != null) {
             afConfig.adConfig().setLanguage(lang)
         } else {
             if (!FeatureDefaults.content.isEnabled(EnableLanguageDupFlag)
                 && afConfig.adConfig().preferences().getBoolean(
                     "ARG_KEY_SHOW_ONBOARDING", true
                 )
             ) {
                 // Only set default "en-US" if language dup is disabled
                 afConfig.adConfig().setLanguage("en-US")
             }
         }
        super.attachBaseContext(base)
    }

    override fun getAdConfig(): AdConfig = AppConfigHolder.content.adConfig()

    override fun bindViewsAndObservers(saveInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.imgSplash).setOnClickListener(ViewClickListener(this, 29))
    }

    /**
     * super.onCreate is not called here; showSplash reaches it through prepareSplash. Removing or
     * reordering the showSplash call would skip the required super call, and Android would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        showSplash(savedInstanceState)
        // Get OpenFromScreen value when first launch
        openFromScreen = intent.getStringExtra("OPEN_FROM_SCREEN") ?: ""
        //Track event Open from notification
        if (openFromScreen == "open_from_notification") {
            AppAnalytics.firebaseAnalytics.a(
                null,
                "notification_click"
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromScreen = intent.getStringExtra("OPEN_FROM_SCREEN")
        if (openFromScreen == "open_from_notification") {
            AppAnalytics.firebaseAnalytics.a(
                null,
                "notification_click"
            )
        }
    }

    /**
     * Picks the first preload key, checked in order, whose cache is not empty. Example: if FLOOR
     * is empty but FLOOR_1 holds an ad, Language12 opens. When all three are empty, Language14
     * opens. All extras from the launching intent are copied over, and this activity is not
     * finished here.
     */
    fun navigateToLanguageFlow() {
        val preloadManager = NativePreloadManager.instance
        val targetActivity = when {
            preloadManager.cache().adsFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR").isNotEmpty() -> {
                VslTemplate4Language11Activity::class.java
            }

            preloadManager.cache().adsFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1").isNotEmpty() -> {
                VslTemplate4Language12Activity::class.java
            }

            preloadManager.cache().adsFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2").isNotEmpty() -> {
                VslTemplate4Language13Activity::class.java
            }

            else -> VslTemplate4Language14Activity::class.java
        }
        // Pass data
        val intent = Intent(this, targetActivity).apply {
            this.putExtras(this@SplashActivity.intent)
        }
        startActivity(intent)
    }

    /**
     * Runs on lifecycleScope, so leaving the activity before it finishes cancels the use case.
     */
    fun navigateToOnboardingFlow() {
        lifecycleScope.launch {
            UnifiedSplashUseCase.run(this@SplashActivity)
        }
    }

    /**
     * Stores the start time that trackInterSplashComplete subtracts, then uses the interstitial's
     * display time to preload natives for the next screen.
     */
    fun trackInterSplashStart() {
        interstitialStartMillis = System.currentTimeMillis()
        EventTracker.firebaseAnalytics?.a(
            null,
            "inter_splash_view"
        )
        preloadNativeIfNeeded()
    }

    fun trackInterSplashComplete() {
        // Example: a start time of 1000 and a completion time of 4500 report an engagement_time of
        // 3500 ms. If start was never tracked, interstitialStartMillis is 0, so the value becomes
        // the full current epoch time.
        val elapsed = System.currentTimeMillis() - interstitialStartMillis
        val params = bundleOf(
            "engagement_time" to elapsed
        )
        EventTracker.firebaseAnalytics?.a(
            params,
            "inter_splash_complete"
        )
    }

    /**
     * Only the language flow and onboarding flow preload anything. The language flow checks three
     * separate needs (language native, onboarding native, second language native), each on its own
     * condition.
     */
    fun preloadNativeIfNeeded() {
        val afConfig = AppConfigHolder.content
        if (afConfig.adConfig().isLanguageFlow()) {
            val hasLanguageNative = NativeAdPreloader.isPreloaded(
                "PRELOAD_KEY_NATIVE_LFO1_2FLOOR"
            ) ||
                NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") ||
                NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
            // A single cached ad under any of the three language keys is enough to skip the fetch.
            if (!hasLanguageNative) {
                lifecycleScope.launch(Dispatchers.IO) {
                    fetchAndCacheLanguageNative()
                }
            }

            val featureDefaults = FeatureDefaults.content
            // The onboarding native needs both tier-2 onboarding and the single-screen onboarding
            // flag. It loads only when nothing is cached.
            if (featureDefaults.hasOnboardingTier2() && featureDefaults.isEnabled(EnableOnb1ScreenFlag)) {
                val onboardingNative = OnboardingNativePreloader.hasCachedAd()
                if (!onboardingNative) {
                    OnboardingNativePreloader.preload(
                        this, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
                    )
                }
            }

            if (featureDefaults.isEnabled(LanguageDupNativeFlag)) {
                val newLanguageNativeCached = NativeAdPreloader.isPreloaded(
                    "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
                )
                // The second language native also requires hasTier2 on top of its flag, and it is
                // preloaded only when the LFO2 key is empty.
                if (!newLanguageNativeCached && featureDefaults.hasTier2()) {
                    AdUtils.preloadNative(
                        NativePreloadManager.instance.cache(),
                        this,
                        NativeAdPreloader.buildRequest(null)
                    )
                }
            }
        } else if (afConfig.adConfig().isOnboardingFlow()) {
            if (FeatureDefaults.content.isEnabled(EnableOnb1ScreenFlag) && !OnboardingNativePreloader.hasCachedAd()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    fetchAndCacheOnboardingNative()
                }
            }
        }
    }

    private suspend fun fetchAndCacheLanguageNative() {
        PreloadLfoSplashCoroutine.run(this)
    }

    private suspend fun fetchAndCacheOnboardingNative() {
        PreloadOb1SplashCoroutine.run(this)
    }

    /**
     * findViewById finds these views only after super.onCreate has run inside prepareSplash, so
     * the checks have to stay after that call. isSplashShown and the splash tracking run only when
     * all three ids are present.
     */
    fun showSplash(saveInstanceState: Bundle?) {
        prepareSplash(saveInstanceState)

        ConfigDebugLogger.content.splashCallback = DefinitionLambda(this, 5)

        // Crash fast if any id is missing
        if (findViewById<View?>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for splash layout xml")
        }
        if (findViewById<View?>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for splash layout xml")
        }
        if (findViewById<View?>(R.id.shimmer_container_native_layout2) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native_layout2 as ShimmerFrameLayout for splash layout xml")
        }
        ConfigDebugLogger.isSplashShown = true
        EventTracker.firebaseAnalytics?.a(
            null,
            "splash_view"
        )
    }

    /**
     * This is the single super.onCreate call for the activity, so it must run exactly once for
     * each creation. The startup coroutine is bound to lifecycleScope.
     */
    fun prepareSplash(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)

        lifecycleScope.launch {
            SplashStartupCoroutine.run(this@SplashActivity)
        }

        PreloadRegistry.callback = com.google.firebase.messaging.h_2(this, 12)
    }

    // Track engagement for inter_splash
    var interstitialStartMillis: Long = 0

    /**
     * Outside the old flow, a route that contains "splash_inter" opens billing in place of the ad,
     * and none of the four callbacks is invoked. Example: the route "splash_inter,inter_lfo" also
     * matches "inter_lfo" later in startNextScreenFlow.
     */
    suspend fun showAds(
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit
    ) {
        if (AppConfigHolder.content.adConfig().isOldFlow()) {
            showOldAds(
                onAdClicked,
                onAdImpression,
                onNextAction,
                onAdClose
            )
        }
        else {
            val currentNextRoute = RemoteConfigPrefs.content.getString(
                RemoteKey
            )
            if (currentNextRoute.contains("splash_inter") && !BillingManager.getInstance().isAcknowledging) {
                openVslBilling("splash_inter")
            } else {
                showOldAds(
                    onAdClicked,
                    onAdImpression,
                    onNextAction,
                    onAdClose
                )
            }
        }
    }

    /**
     * With no ad or an acknowledgement in progress, onNextAction runs synchronously. The
     * interstitial branch only launches the show coroutine and returns right away, so its log line
     * appears before the ad has closed.
     */
    suspend fun showOldAds(
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit
    ) {
        if (BillingManager.getInstance().isAcknowledging) {
            onNextAction()
            return
        }
        val result = adResult
        if (result == null) {
            onNextAction()
            return
        }
        when (result) {
            is InterstitialAd -> {
                val interstitial = result.ad
                val callbacks = AdCallbacks(
                    onNextAction,
                    onAdImpression,
                    onAdClicked,
                    this,
                    interstitial,
                    onAdClose,
                    1
                )
                lifecycleScope.launch {
                    ShowInterstitialCoroutine.run(
                        this@SplashActivity,
                        interstitial,
                        callbacks
                    )
                }
                Log.d("FirstOpenSDK", "showInterstitialAd")
            }

            is AppOpenAd -> {
                AdUtils.showAppOpenAd(
                    this,
                    AppOpenCallbacks(
                        null,
                        this,
                        onAdClicked,
                        onAdImpression,
                        onNextAction,
                        onAdClose
                    )
                )
                Log.d("FirstOpenSDK", "showAppOpenAd")
            }

            is NativeAd -> {
                // The native ad is not passed to the full-screen activity. This activity then
                // finishes, and none of the callbacks run.
                val intent = Intent(
                    this,
                    VslNativeSplashFullScrActivity::class.java
                )
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The source extra names the route that triggered billing. The splash is not finished here, so
     * only callers such as startNextScreenFlow remove it.
     */
    private fun openVslBilling(source: String) {
        val intent = Intent(
            this,
            VslBillingActivity::class.java
        ).apply {
            putExtra("source", source)
        }
        startActivity(intent)
    }

    /**
     * In the language flow, billing can replace the language screen when the route contains
     * "inter_lfo". The onboarding flow always opens onboarding. Any other flow opens billing only
     * for an old flow whose route contains "after_inter_old", and otherwise opens the main screen.
     */
    fun startNextScreenFlow() {
        val afConfig = AppConfigHolder.content
        if (afConfig.adConfig().isLanguageFlow()) {
            val currentNextRoute =
                RemoteConfigPrefs.content.getString(RemoteKey)
            if (currentNextRoute.contains("inter_lfo") && !BillingManager.getInstance().isAcknowledging) {
                openVslBilling("inter_lfo")
            } else {
                navigateToLanguageFlow()
            }
        } else if (afConfig.adConfig().isOnboardingFlow()) {
            startActivity(
                Intent(this, VslTemplate4OnboardingActivity::class.java).apply {
                    this.putExtras(this@SplashActivity.intent)
                }
            )
        } else {
            val currentNextRoute =
                RemoteConfigPrefs.content.getString(RemoteKey)
            if (currentNextRoute.contains("after_inter_old") && afConfig.adConfig().isOldFlow() &&
                !BillingManager.getInstance().isAcknowledging
            ) {
                openVslBilling("after_inter_old")
            } else {
                ConfigDebugLogger.content.openMainScreen(this, intent.extras)
            }
        }
        // Runs after every branch, so the splash is removed from the back stack whichever screen
        // was opened.
        finish()
    }

    companion object {
        /** Read (for its class) by app.splash.SplashAction's tester-mode toast. */
        @JvmField
        val defaultFlag: Int = 0
    }
}
