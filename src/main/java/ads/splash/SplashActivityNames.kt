package ads.splash

import androidx.lifecycle.lifecycleScope
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// SplashActivity's members under the names its startup steps (this package, app.splash) call them.

/** The splash's lazy step lambda (kind 0: the banner holder) is SplashTask. */
typealias SplashLambda = SplashTask

/** The startup waits for the remote-config fetch, the banner step, billing's readiness and the splash ad. */
val SplashActivity.remoteConfigJob: Deferred<Any?> get() = fetchRemoteConfigTask
val SplashActivity.nativeAdJob: Deferred<Any?> get() = splashTask
val SplashActivity.initJob: Deferred<Unit> get() = lifecycleScope.async { LoadAdWithTimeout.run(this@initJob) }
val SplashActivity.adResultJob: Deferred<AdFullScreenResult?> get() = lifecycleScope.async { loadSplashAdsTask.await(); adResult }

/** LoadSplashAds' last step: the splash's full-screen ad, kept in adResult. */
suspend fun SplashActivity.loadAdResult(): AdFullScreenResult? = loadSplashAd().also { adResult = it }

/** After the startup: show the splash inter once both the banner step and the ad step are done. */
fun SplashActivity.navigateNext() = handleNextRoute("splash_inter")
fun SplashActivity.onSplashResumed() = trackInterSplashStart()
fun SplashActivity.logInterSplashComplete() = trackInterSplashComplete()

suspend fun SplashActivity.showFullScreenAd(onAdClicked: () -> Any?, onAdImpression: () -> Any?, onNextAction: () -> Any?, onAdClose: () -> Any?) =
    showAds({ onAdClicked() }, { onAdImpression() }, { onNextAction() }, { onAdClose() })

suspend fun SplashActivity.showAdResult(onAdClicked: () -> Any?, onAdImpression: () -> Any?, onNextAction: () -> Any?, onAdClose: () -> Any?) =
    showFullScreenAd(onAdClicked, onAdImpression, onNextAction, onAdClose)

/** ShowInterSplashCoroutine's callbacks 0..3 (clicked, impression, next, close) are SplashTask kinds 5..8. */
fun SplashAdCallback(activity: SplashActivity, kind: Int) = SplashTask(activity, kind + 5)

/** One-line run forms of the splash steps. */
object FetchRemoteConfig { suspend fun run(activity: SplashActivity) = activity.fetchRemoteConfigStep() }
object LoadSplashAds { suspend fun run(activity: SplashActivity) = activity.loadSplashAds() }
object WaitForAdsCoroutine { suspend fun run(activity: SplashActivity) = activity.waitForAds() }
object SplashStartupCoroutine { suspend fun run(activity: SplashActivity) = runSplashStartup(activity) }

/** LoadSplashAds' ticker: app.splash.splashFlowCollector on the launching scope. */
suspend fun kotlinx.coroutines.CoroutineScope.SplashFlowCollector(activity: SplashActivity) = app.splash.splashFlowCollector(this, activity)

/** FetchRemoteConfig's name for the splash's tracker look-up. */
@Suppress("UNCHECKED_CAST")
val SplashActivity.lazyTracker: Lazy<SplashRemoteTracker> get() = tracker as Lazy<SplashRemoteTracker>

/** The splash banner's unit ids (the template's SplashConfig.banner list). */
val List<*>.adUnitIds: List<String> get() = map { it as String }

/** LoadSplashAds' names: the splash's banner holder look-up, and its native preloads. */
@Suppress("UNCHECKED_CAST")
val SplashActivity.lazyPreloadAds: Lazy<W4.BannerAdHolder?> get() = splashDependency as Lazy<W4.BannerAdHolder?>
fun SplashActivity.preloadNativeAds() = preloadNativeIfNeeded()

/** The startup's names for the billing manager's product lists and connection listener. */
var app.billing2.BillingManager.ownedInApp: ArrayList<Any>
    get() = inAppProductIds ?: ArrayList<Any>().also { inAppProductIds = it }
    set(value) { inAppProductIds = value }
var app.billing2.BillingManager.ownedSubs: ArrayList<Any>
    get() = subsProductIds ?: ArrayList<Any>().also { subsProductIds = it }
    set(value) { subsProductIds = value }
val app.billing2.BillingManager.billingClientStateListener get() = billingStateListener

/** The startup's name for the app preferences the splash looks up (localDependency). */
val SplashActivity.analyticsHolder: app.prefs2.AppPreferences get() = localDependency.value as app.prefs2.AppPreferences

/** The language hand-off's look-ups (app.settings.DefinitionLambda kind 5): app preferences and language settings. */
val SplashActivity.appPreferences: Lazy<Any?> get() = localDependency
val SplashActivity.languageRepository: Lazy<Any?> get() = languagePrefs
