/*
 * Runs the splash screen's startup work once two background jobs of the activity finish. It copies
 * remote-config values into the app's flag holders, builds the billing products and connects the
 * billing client, and stores the template system config. It then starts ad preloads chosen by
 * first-open and onboarding state, and prepares the update-prompt style and the identify-module
 * feature switches. Finally it waits for the activity's init and ad jobs and hands control back
 * through navigateNext. Order matters: every flag read in the preload branch depends on the
 * imports done first, and navigation happens only after every earlier step has run without
 * throwing.
 */
package ads.splash

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import ads.inter.InterSplashRequests
import ads.nativead.NativeRequests
import ads.preload.AdPreloader
import ads.prefs.AdsHolder
import ads.remote.AdRemoteFlags
import ads.remote.AdStyleExitKey
import ads.remote.AdStyleHomeKey
import ads.remote.AdStyleLanguageKey
import ads.remote.AdStyleOnboardingKey
import ads.remote.AdStyleSplashKey
import ads.sdk.AdsSdk
import app.billing2.BillingManager
import app.billing2.PurchaseItem
import app.config.AppOpenResumeFlag.instance as AppOpenResumeFlag
import app.config.BannerHomeFlag.instance as BannerHomeFlag
import app.config.BannerResultFlag.instance as BannerResultFlag
import app.config.BannerScanFlag.instance as BannerScanFlag
import app.config.CollapsibleHomeFlag.instance as CollapsibleHomeFlag
import app.config.CollapsibleResultFlag.instance as CollapsibleResultFlag
import app.config.DiagnoseLimitKey.instance as DiagnoseLimitKey
import app.config.IdentifyLimitKey.instance as IdentifyLimitKey
import app.config.InterBackFlag.instance as InterBackFlag
import app.config.InterCareFlag.instance as InterCareFlag
import app.config.InterDiagnoseFlag.instance as InterDiagnoseFlag
import app.config.InterHistoryFlag.instance as InterHistoryFlag
import app.config.InterHomeFlag.instance as InterHomeFlag
import app.config.InterIdentifyFlag.instance as InterIdentifyFlag
import app.config.InterIntervalKey.instance as InterIntervalKey
import app.config.InterLanguageFlag.instance as InterLanguageFlag
import app.config.InterOnboardingFlag.instance as InterOnboardingFlag
import app.config.InterResultFlag.instance as InterResultFlag
import app.config.InterScanFlag.instance as InterScanFlag
import app.config.Show102SplAInterFlag.instance as InterSplashFlag
import app.config.NativeArticleFlag.instance as NativeArticleFlag
import app.config.NativeCameraFlag.instance as NativeCameraFlag
import app.config.NativeCareFlag.instance as NativeCareFlag
import app.config.NativeDetailFlag.instance as NativeDetailFlag
import app.config.NativeDiagnoseFlag.instance as NativeDiagnoseFlag
import app.config.NativeExitFlag.instance as NativeExitFlag
import app.config.NativeFeedbackFlag.instance as NativeFeedbackFlag
import app.config.NativeGardenFlag.instance as NativeGardenFlag
import app.config.NativeGuideFlag.instance as NativeGuideFlag
import app.config.NativeHistoryFlag.instance as NativeHistoryFlag
import app.config.NativeHomeFlag.instance as NativeHomeFlag
import app.config.NativeIdentifyFlag.instance as NativeIdentifyFlag
import app.config.Show201Lfo1NNativeHighFlag.instance as NativeLanguage2FloorFlag
import app.config.Show202Lfo2NNativeHighFlag.instance as NativeLanguageDup2FloorFlag
import app.config.Show202Lfo2NNativeFlag.instance as NativeLanguageDupFlag
import app.config.Show201Lfo1NNativeFlag.instance as NativeLanguageFlag
import app.config.Show302Onb2NNativeFlag.instance as NativeOb2Flag
import app.config.Show303Onb3NNativeFlag.instance as NativeOb3Flag
import app.config.Show304Onb4NNativeFlag.instance as NativeOb4Flag
import app.config.NativeObFullScreen2FloorFlag.instance as NativeObFullScreen2FloorFlag
import app.config.NativeObFullScreenFlag.instance as NativeObFullScreenFlag
import app.config.NativeObFullScreenSecondFlag.instance as NativeObFullScreenSecondFlag
import app.config.Show301Onb1NNativeHighFlag.instance as NativeObHighFloorFlag
import app.config.Show301Onb1NNativeFlag.instance as NativeOnboardingFlag
import app.config.NativePermissionFlag.instance as NativePermissionFlag
import app.config.NativeReminderFlag.instance as NativeReminderFlag
import app.config.NativeResultFlag.instance as NativeResultFlag
import app.config.NativeScanFlag.instance as NativeScanFlag
import app.config.NativeSearchFlag.instance as NativeSearchFlag
import app.config.NativeSettingFlag.instance as NativeSettingFlag
import app.config.NativeTipsFlag.instance as NativeTipsFlag
import app.config.NativeWelcomeBackFlag.instance as NativeWelcomeBackFlag
import app.config.PaywallHomeFlag.instance as PaywallHomeFlag
import app.config.PaywallOnboardingFlag.instance as PaywallOnboardingFlag
import app.config.PaywallSplashFlag.instance as PaywallSplashFlag
import app.config.RateDialogFlag.instance as RateDialogFlag
import app.config.RemoteFlags
import app.config.ResumeAdFlag.instance as ResumeAdFlag
import app.config.RewardCareFlag.instance as RewardCareFlag
import app.config.RewardDiagnoseFlag.instance as RewardDiagnoseFlag
import app.config.RewardIdentifyFlag.instance as RewardIdentifyFlag
import app.config.ScanLimitKey.instance as ScanLimitKey
import app.config.EnableAllAdsFlag.instance as SplashAdsFlag
import app.config.SplashTimeoutKey.instance as SplashTimeoutKey
import app.config2.LanguageConfig
import app.config2.NativeAdConfig
import app.config2.OnboardingAdFullScreen
import app.config2.OnboardingConfig
import app.config2.OnboardingContent
import app.config2.SplashConfig
import app.context.AppContextHolder
import app.identify.IdentifySdk
import app.identify.config.DiagnoseFeatureKey
import app.identify.config.IdentifyFeatureKey
import app.identify.config.IdentifyRemoteConfig
import app.lifecycle2.AppState
import app.config2.SystemConfig
import app.onboarding2.ConfigDebugLogger as VslTemplate4Config
import app.onboarding2.ConfigDefinition
import app.paywall.loadPayWallConfig
import app.splash.preloadLfoFloor
import app.splash.preloadOb1Floor
import app.splash.preloadObFullScr
import update.UpdateConfig as UpdateStyle
import analytics.UpdateAnalytics
import storage.UpdatePrefs
import com.elrino.elvomex.R
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playbilling.PlayBillingClient
import playbilling.ProductBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource
import java.util.Collections

/**
 * Suspends on the activity's jobs, so callers must run it from a coroutine; an
 * IllegalArgumentException from the billing checks ends it before navigateNext is reached.
 */
internal suspend fun runSplashStartup(activity: SplashActivity) {
    val startTime = System.currentTimeMillis()

    // The flag imports below read RemoteConfigSource only after these two jobs have completed;
    // moving the imports above these awaits would let them run before remoteConfigJob has
    // finished.
    activity.remoteConfigJob.await()
    activity.nativeAdJob.await()

    val remote = RemoteConfigSource.get()
    val remoteFlags = RemoteFlags.instance
    // Each importRemoteValue copies one key into RemoteFlags.instance; the getBoolean,
    // canLoadInterSplash and isNative...Enabled checks in the preload branch read this holder, so
    // these imports must stay ahead of that branch.
    remoteFlags.importRemoteValue(remote, SplashAdsFlag)
    remoteFlags.importRemoteValue(remote, SplashTimeoutKey)
    remoteFlags.importRemoteValue(remote, AppOpenResumeFlag)
    remoteFlags.importRemoteValue(remote, BannerHomeFlag)
    remoteFlags.importRemoteValue(remote, BannerScanFlag)
    remoteFlags.importRemoteValue(remote, BannerResultFlag)
    remoteFlags.importRemoteValue(remote, CollapsibleHomeFlag)
    remoteFlags.importRemoteValue(remote, CollapsibleResultFlag)
    remoteFlags.importRemoteValue(remote, InterHomeFlag)
    remoteFlags.importRemoteValue(remote, InterScanFlag)
    remoteFlags.importRemoteValue(remote, InterResultFlag)
    remoteFlags.importRemoteValue(remote, InterBackFlag)
    remoteFlags.importRemoteValue(remote, InterIntervalKey)
    remoteFlags.importRemoteValue(remote, InterDiagnoseFlag)
    remoteFlags.importRemoteValue(remote, InterIdentifyFlag)
    remoteFlags.importRemoteValue(remote, InterCareFlag)
    remoteFlags.importRemoteValue(remote, InterHistoryFlag)
    remoteFlags.importRemoteValue(remote, InterLanguageFlag)
    remoteFlags.importRemoteValue(remote, InterOnboardingFlag)
    remoteFlags.importRemoteValue(remote, InterSplashFlag)
    remoteFlags.importRemoteValue(remote, RewardIdentifyFlag)
    remoteFlags.importRemoteValue(remote, RewardDiagnoseFlag)
    remoteFlags.importRemoteValue(remote, RewardCareFlag)
    remoteFlags.importRemoteValue(remote, NativeHomeFlag)
    remoteFlags.importRemoteValue(remote, NativeScanFlag)
    remoteFlags.importRemoteValue(remote, NativeResultFlag)
    remoteFlags.importRemoteValue(remote, NativeHistoryFlag)
    remoteFlags.importRemoteValue(remote, NativeDiagnoseFlag)
    remoteFlags.importRemoteValue(remote, NativeIdentifyFlag)
    remoteFlags.importRemoteValue(remote, NativeCareFlag)
    remoteFlags.importRemoteValue(remote, NativeExitFlag)
    remoteFlags.importRemoteValue(remote, NativeSettingFlag)
    remoteFlags.importRemoteValue(remote, NativeLanguageFlag)
    remoteFlags.importRemoteValue(remote, NativeLanguageDupFlag)
    remoteFlags.importRemoteValue(remote, NativeLanguage2FloorFlag)
    remoteFlags.importRemoteValue(remote, NativeLanguageDup2FloorFlag)
    remoteFlags.importRemoteValue(remote, NativeOb2Flag)
    remoteFlags.importRemoteValue(remote, NativeOb3Flag)
    remoteFlags.importRemoteValue(remote, NativeOb4Flag)
    remoteFlags.importRemoteValue(remote, NativeObHighFloorFlag)
    remoteFlags.importRemoteValue(remote, NativeOnboardingFlag)
    remoteFlags.importRemoteValue(remote, NativeObFullScreen2FloorFlag)
    remoteFlags.importRemoteValue(remote, NativeObFullScreenFlag)
    remoteFlags.importRemoteValue(remote, NativeObFullScreenSecondFlag)
    remoteFlags.importRemoteValue(remote, NativeWelcomeBackFlag)
    remoteFlags.importRemoteValue(remote, NativePermissionFlag)
    remoteFlags.importRemoteValue(remote, NativeCameraFlag)
    remoteFlags.importRemoteValue(remote, NativeGuideFlag)
    remoteFlags.importRemoteValue(remote, NativeTipsFlag)
    remoteFlags.importRemoteValue(remote, NativeReminderFlag)
    remoteFlags.importRemoteValue(remote, NativeGardenFlag)
    remoteFlags.importRemoteValue(remote, NativeSearchFlag)
    remoteFlags.importRemoteValue(remote, NativeDetailFlag)
    remoteFlags.importRemoteValue(remote, NativeArticleFlag)
    remoteFlags.importRemoteValue(remote, NativeFeedbackFlag)
    remoteFlags.importRemoteValue(remote, RateDialogFlag)
    remoteFlags.importRemoteValue(remote, ResumeAdFlag)
    remoteFlags.importRemoteValue(remote, PaywallSplashFlag)
    remoteFlags.importRemoteValue(remote, PaywallOnboardingFlag)
    remoteFlags.importRemoteValue(remote, PaywallHomeFlag)
    remoteFlags.importRemoteValue(remote, ScanLimitKey)
    remoteFlags.importRemoteValue(remote, IdentifyLimitKey)
    remoteFlags.importRemoteValue(remote, DiagnoseLimitKey)

    val remote1 = RemoteConfigSource.get()
    val adRemoteFlags = AdRemoteFlags.instance
    // The five ad-style keys go into a separate holder, AdRemoteFlags, through importRemoteConfig,
    // not into RemoteFlags.
    adRemoteFlags.importRemoteConfig(remote1, AdStyleSplashKey)
    adRemoteFlags.importRemoteConfig(remote1, AdStyleLanguageKey)
    adRemoteFlags.importRemoteConfig(remote1, AdStyleOnboardingKey)
    adRemoteFlags.importRemoteConfig(remote1, AdStyleHomeKey)
    adRemoteFlags.importRemoteConfig(remote1, AdStyleExitKey)

    // Billing setup: build the product list from the paywall config and connect the billing client
    if (AppContextHolder.appContext != null) {
        // Billing is set up only when an application context is held; with none, the whole block
        // is skipped and startup goes on to the template config.
        val billingManager = BillingManager.getInstance()
        val context = AppContextHolder.appContext
        val list: MutableList<PurchaseItem> = if (context == null) {
            Collections.emptyList()
        } else {
            // Builds the product list in a fixed order: weekly, monthly, quarterly, yearly,
            // lifetime. A missing package or a null idPackage is skipped, and a null trialId
            // becomes an empty string. For example, a config with only weekly and lifetime ids
            // yields two items, the first with type 2 and the second with type 1. A null config
            // yields an empty list.
            val config = loadPayWallConfig(context.applicationContext)
            val products = ArrayList<PurchaseItem>()

            config?.packages?.weekly?.idPackage?.let {
                products.add(PurchaseItem(it, config.packages.weekly.trialId ?: "", 2))
            }
            config?.packages?.monthly?.idPackage?.let {
                products.add(PurchaseItem(it, config.packages.monthly.trialId ?: "", 2))
            }
            config?.packages?.quarterly?.idPackage?.let {
                products.add(PurchaseItem(it, config.packages.quarterly.trialId ?: "", 2))
            }
            config?.packages?.yearly?.idPackage?.let {
                products.add(PurchaseItem(it, config.packages.yearly.trialId ?: "", 2))
            }
            config?.packages?.lifetime?.idPackage?.let {
                products.add(PurchaseItem(it, config.packages.lifetime.trialId ?: "", 1))
            }
            products
        }

        // The fixed test product id is appended, as type 1, only when AppState.enabled is true.
        if (AppState.enabled) {
            list.add(PurchaseItem("android.test.purchased", "", 1))
        }

        // purchaseItems gets the full list, including the test item when it was added, before the
        // split into product lists.
        billingManager.purchaseItems = list

        // Splits the items by BillingManager.isInAppType on each item's type: matching items
        // become "inapp" products and the rest become "subs" products, keeping list order within
        // each group.
        val listINAPId = ArrayList<Any>()
        val listSubscriptionId = ArrayList<Any>()
        for (itemPurchase in list) {
            val isInApp = BillingManager.isInAppType(itemPurchase.type)
            val id = itemPurchase.id
            if (isInApp) {
                val builder = ProductBuilder()
                builder.productId = id
                builder.productType = "inapp"
                listINAPId.add(builder.build())
                continue
            }
            val builder = ProductBuilder()
            builder.productId = id
            builder.productType = "subs"
            listSubscriptionId.add(builder.build())
        }

        // The two lists replace ownedInApp and ownedSubs outright on each run, so they match the
        // purchaseItems just set.
        billingManager.ownedInApp = listINAPId
        Log.d("PurchaseEG", "syncPurchaseItemsToListProduct: listINAPId ${billingManager.ownedInApp.size}")
        billingManager.ownedSubs = listSubscriptionId
        Log.d("PurchaseEG", "syncPurchaseItemsToListProduct: listSubscriptionId ${billingManager.ownedSubs.size}")

        // A null listener throws IllegalArgumentException here, which ends runSplashStartup before
        // the template config, the preloads and navigation. purchasesUpdatedListener must
        // therefore be set on the BillingManager before this runs.
        val listener = billingManager.purchasesUpdatedListener
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        val billingClient = if (listener != null) {
            PlayBillingClient(context, listener)
        } else {
            PlayBillingClient(context)
        }
        billingManager.billingClient = billingClient
        // The client is stored on the manager before startConnection is called, and isInitialized
        // is set right after startConnection returns.
        billingClient.startConnection(billingManager.billingClientStateListener)
        BillingManager.getInstance().isInitialized = true
    }

    // The template config (splash ids, the seven languages, four onboarding pages), as
    // ConfigDefinition builds it; install() stores it for the first-open screens.
    val vslConfig = ConfigDefinition.install()

    val systemConfig = vslConfig.systemConfig

    // Save the system config as JSON for later reads
    val prefsManager = AdsHolder.instance.prefsManager()
    val editor = prefsManager.sharedPreferences().edit()
    // Stored under "ARG_KEY_SYSTEM_CONFIG" as a gson string. apply() updates the in-memory
    // preferences at once and writes to disk in the background.
    editor.putString("ARG_KEY_SYSTEM_CONFIG", prefsManager.gson.toJson(systemConfig)).apply()

    // Chooses at most one preload plan. First-open language takes priority; otherwise the
    // onboarding plan runs when isShowOnboarding is true. If neither holds, no ads are preloaded
    // here.
    val firstOpenLanguage = AdsHolder.instance.prefsManager().isFirstOpenLanguage()
    val adsSdk = AdsSdk.instance
    if (firstOpenLanguage) {
        // Launched on lifecycleScope with Dispatchers.IO and not joined, so startup continues at
        // once. The preload is cancelled if the activity's lifecycle is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            preloadLfoFloor(activity)
        }
        Log.d("TAG", "requestAdsAtSplash: ${remoteFlags.getBoolean(InterSplashFlag)} ${remoteFlags.canLoadInterSplash()}")
        // The splash interstitial is preloaded only when both the InterSplashFlag value and
        // canLoadInterSplash() are true; the log above prints both values so a skipped preload can
        // be traced.
        if (remoteFlags.getBoolean(InterSplashFlag)) {
            if (remoteFlags.canLoadInterSplash()) {
                AdPreloader.preload(adsSdk.preloadService(), activity, InterSplashRequests.create(null))
            }
        }
        // Preloads the first onboarding native under the "PRELOAD_KEY_NATIVE_OB1_2FLOOR" key only
        // when both the onboarding flag and isNativeOb1Enabled() hold.
        if (remoteFlags.getBoolean(NativeOnboardingFlag) && remoteFlags.isNativeOb1Enabled()) {
            AdPreloader.preload(adsSdk.preloadService(), activity, NativeRequests.onboarding("PRELOAD_KEY_NATIVE_OB1_2FLOOR"))
        }
    } else if (AdsHolder.instance.prefsManager().isShowOnboarding()) {
        // The first onboarding floor is preloaded if the onboarding native flag is on and any one
        // of the four onboarding pages is enabled. For example, having only page 3 enabled is
        // still enough.
        if (remoteFlags.getBoolean(NativeOnboardingFlag) && (remoteFlags.isNativeOb1Enabled() ||
                    remoteFlags.isNativeOb2Enabled() || remoteFlags.isNativeOb3Enabled() || remoteFlags.isNativeOb4Enabled())) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                preloadOb1Floor(activity)
            }
        }
        if (remoteFlags.getBoolean(NativeObFullScreenFlag) && (remoteFlags.isNativeObFullScr1Enabled() ||
                    remoteFlags.isNativeObFullScr2Enabled() || remoteFlags.isNativeObFullScr3Enabled() ||
                    remoteFlags.isNativeObFullScr4Enabled())) {
            // With the two-floor flag on, only the first full-screen page triggers a direct
            // preload under its key, so if only page 2 is enabled nothing is preloaded. With the
            // flag off, preloadObFullScr runs on IO whenever any of the four pages is enabled.
            if (remoteFlags.getBoolean(NativeObFullScreen2FloorFlag)) {
                if (remoteFlags.isNativeObFullScr1Enabled()) {
                    AdPreloader.preload(adsSdk.preloadService(), activity, NativeRequests.fullScreen("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"))
                }
            } else {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    preloadObFullScr(activity)
                }
            }
        }
    }

    // Create the update style holder once, then apply the style from shared prefs
    if (UpdateStyle.instance == null) {
        // The holder is created at most once per process, guarded by the null check, and its
        // initial style and showTimes are overwritten below on every run. The shared prefs and
        // FirebaseAnalytics are attached only at this creation, and an existing
        // UpdatePrefs.sharedPreferences is kept.
        val newStyle = UpdateStyle()
        newStyle.style = "off_pop_up_update"
        newStyle.showTimes = 1
        UpdateStyle.instance = newStyle
        if (UpdatePrefs.sharedPreferences == null) {
            UpdatePrefs.sharedPreferences = activity.getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
        }
        UpdateAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
    }
    val updateStyle = UpdateStyle.instance!!
    // Both keys fall back to the same defaults used at creation, so with no stored values the
    // style is "off_pop_up_update" and showTimes is 1; the elvis also covers a null string.
    val style = activity.analyticsHolder.sharedPreferences.getString("update_app", "off_pop_up_update") ?: "off_pop_up_update"
    val showTimes = activity.analyticsHolder.sharedPreferences.getInt("optional_update_times_show", 1)
    updateStyle.style = style
    updateStyle.showTimes = showTimes
    // isShown is reset to false on every startup, so the holder's shown state does not carry over
    // from an earlier pass in the same process.
    updateStyle.isShown = false

    val remote2 = RemoteConfigSource.get()
    val identifyRemoteConfig = IdentifyRemoteConfig.instance
    // The identify and diagnose keys are synced from remote config before the three switches below
    // are read from the identify module's prefs.
    identifyRemoteConfig.syncFromRemote(remote2, IdentifyFeatureKey)
    identifyRemoteConfig.syncFromRemote(remote2, DiagnoseFeatureKey)

    // Copy the feature switches of the identify module into the app's prefs
    val featurePrefs = activity.analyticsHolder.sharedPreferences
    // Each switch defaults to true when its key is missing, so a feature stays visible unless a
    // false is stored. The scan-for-care switch is read and written inline in the same way.
    val showIdentify = IdentifySdk.sdkIdentifyModule.identifyPrefs.sharedPreferences.getBoolean("show_identify_feature", true)
    com.google.android.gms.internal.measurement.a.s(featurePrefs, "sharePref", "show_identify_feature", showIdentify)
    val showDiagnose = IdentifySdk.sdkIdentifyModule.identifyPrefs.sharedPreferences.getBoolean("show_diagnose_feature", true)
    com.google.android.gms.internal.measurement.a.s(featurePrefs, "sharePref", "show_diagnose_feature", showDiagnose)
    com.google.android.gms.internal.measurement.a.s(featurePrefs, "sharePref", "show_scanforcare_feature",
        IdentifySdk.sdkIdentifyModule.identifyPrefs.sharedPreferences.getBoolean("show_scanforcare_feature", true))

    // Waits for the activity's init job before reading the ad result, so navigation never starts
    // ahead of that initialization.
    activity.initJob.await()

    // The awaited result is kept on the activity. Both branches set adsSkipped to true and then
    // call navigateNext; a non-null result only adds the log line.
    activity.adResult = activity.adResultJob.await()
    if (activity.adResult == null) {
        activity.adsSkipped.set(true)
        activity.navigateNext()
    } else {
        VslTemplate4Config.instance.log("Inter splash loaded")
        activity.adsSkipped.set(true)
        activity.navigateNext()
    }
}
