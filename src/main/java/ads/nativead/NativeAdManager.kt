/*
 * Drives one native ad slot bound to a lifecycle owner: ads come from the shared NativePreloader
 * entry under preloadKey, progress is published as NativeAdState in adState, and collectors on
 * adState toggle an attached shimmer (Loading) and content frame (Showing). requestAd is the entry
 * point; it either polls the cache directly or goes through handleAdState, which sets Loading,
 * awaits the preloader and hands the result to showAd, which picks a layout and emits Showing.
 * Events from the preloader and helper are funnelled into one composite callback, and any load
 * failure reported there moves the state to NoAd.
 */
package ads.nativead

import adcallback.CompositeAdCallback
import adconfig.MultiUnitNativeConfig
import adcore.BaseAdManager
import adcore.VisibilityMode
import adevent.AdEvent
import adhelper.NativeAdHelper
import admodel.NativeAdHolder
import adpreload.NativePreloader
import adpreload.PreloadOptions
import adrequest.RequestParam
import app.ads2.AdCallback
import adsdk.AdsSdk
import adstate.CachedRequest
import adstate.Initial
import app.ads3.LoadedAd
import adstate.Loading
import adstate.Mediation
import adstate.NativeAdState
import adstate.NewRequest
import adstate.NoAd
import adstate.Showing
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.messaging.r_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uj.o0_2

class NativeAdManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig
) : BaseAdManager(context, lifecycleOwner, config) {

    /**
     * Fans each event out to every registered callback; adCallback below is the single entry point
     * handed to the preloader and helper.
     */
    private val adCallbacks = CompositeAdCallback()
    val callbackManager: CompositeAdCallback get() = adCallbacks
    private val adCache = NativePreloader.getInstance()
    /**
     * Starts at Initial; only Loading shows the shimmer and only Showing shows the content frame.
     */
    val adState = MutableStateFlow<NativeAdState>(Initial)
    private val requestCount = AtomicInteger(0)
    /**
     * Registered with preloaders and the helper so their events reach all callbacks added to this
     * manager.
     */
    private val adCallback = adCallbacks.asCallback()
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var nativeContentView: FrameLayout? = null
    /**
     * Set when handleAdState starts a load; stays 0 until then, so the first NewRequest always
     * sees the timeout as elapsed.
     */
    private var loadStartTime = 0L
    /**
     * Assigned only in showAd; once non-null, emissions of the flow watched in init no longer
     * trigger loads.
     */
    var nativeAd: NativeAdHolder? = null
        private set
    /**
     * Decides how frames are hidden when their state does not apply; adVisibility reads and writes
     * the same value.
     */
    var visibility = VisibilityMode.GONE
    var adVisibility: VisibilityMode by this::visibility
    private val lazyHelper = lazy { NativeAdHelper(this) }
    var preloadKey: String
        private set
    /**
     * Stays false until setPreloadKey enables cache-first behaviour.
     */
    private var preloadEnabled = false
    override var loadOptions = PreloadOptions()
    /**
     * Minimum gap in milliseconds between load starts for a NewRequest reload.
     */
    private val timeoutMillis = 3000L

    init {
        NativePreloader.getInstance()
        // A multi-unit config keys the cache by both unit ids, any other config by its single unit
        // id.
        preloadKey = if (config is MultiUnitNativeConfig) {
            com.google.android.gms.internal.measurement.a.m(
                config.primaryAdUnit.adUnitId,
                config.secondaryAdUnit.adUnitId
            )
        } else {
            config.adUnit.adUnitId
        }
        // Registers only if a preloader already exists for the key; otherwise setPreloadKey can
        // register later.
        adCache.preloaders[preloadKey]?.callbacks?.addCallback(adCallback)
        lazyHelper.value.callbacks.addCallback(adCallback)
        // The preloader outlives this owner, so each key's registration goes when the owner does.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adCache.preloaders.values.forEach { it.callbacks.removeCallback(adCallback) }
        })
        // Each emission re-runs the attach methods on the stored views so their visibility is
        // recomputed from the current state.
        scope.onEach {
            nativeContentView?.let { attachNativeContent(it) }
            shimmerLayout?.let { attachShimmer(it) }
        }.launchIn(lifecycleOwner.lifecycleScope)
        // Triggers a load only while no ad has been shown yet.
        o0_2.m(scope, config.flowSetting).onEach {
            if (nativeAd == null) handleAdState()
        }.launchIn(lifecycleOwner.lifecycleScope)
        adState.onEach { state ->
            shimmerLayout?.updateVisibility(state is Loading)
        }.launchIn(lifecycleOwner.lifecycleScope)
        adState.onEach { state ->
            nativeContentView?.updateVisibility(state is Showing)
        }.launchIn(lifecycleOwner.lifecycleScope)

        // A failure reported by any registered source moves the state to NoAd.
        addAdCallback(object : AdCallback() {
            override fun onLoadFailed(error: r_2) {
                adState.update { NoAd }
            }
        })
    }

    /**
     * Loading is set before the coroutine starts, so requestAd's Loading guard rejects overlapping
     * requests; a null from the preloader ends in NoAd.
     */
    private fun handleAdState() {
        when {
            isReadyToReload() -> {
                adState.update { Loading }
                lifecycleOwner.lifecycleScope.launch {
                    loadStartTime = System.currentTimeMillis()
                    pollOrAwaitAdNative()?.let { showAd(it) } ?: adState.update { NoAd }
                }
            }

            // Offline while not ready dispatches event 20 and leaves the state unchanged.
            !isNetworkConnected() -> adCallbacks.dispatch(AdEvent(20))

            else -> adState.update { NoAd }
        }
    }

    private fun showAd(loadedAd: LoadedAd) {
        val adHolder = loadedAd.adHolder
        val adResponse = adHolder.nativeAd
        // The first Mediation whose adapter simple name occurs in the response's adapter class
        // name (case-sensitive) is taken; only FACEBOOK selects the first configured mediation
        // layout, anything else falls back to layoutId().
        val layoutId = when {
            config.mediationLayouts.isNotEmpty() && adResponse != null -> {
                val adapterClassName = adResponse.responseInfo?.mediationAdapterClassName
                val mediation = adapterClassName?.let { className ->
                    Mediation.values().firstOrNull { className.contains(it.adapterClass.simpleName, false) }
                }
                when (val layout = config.mediationLayouts.firstOrNull { mediation == Mediation.FACEBOOK }) {
                    null -> config.layoutId()

                    else -> {
                        Log.d("NativeAdHelper", "show with mediation FACEBOOK")
                        layout.layoutId
                    }
                }
            }

            else -> config.layoutId()
        }

        // The layout id is stored on the holder before it is published as nativeAd.
        nativeAd = adHolder.apply { this.layoutId = layoutId }

        // emit suspends, so Showing is published from a coroutine after nativeAd is already set.
        lifecycleOwner.lifecycleScope.launch {
            adState.emit(Showing(loadedAd))
        }
    }

    /**
     * Returns null without touching the cache when no preloader is registered for the key;
     * otherwise it may suspend until the preloader yields.
     */
    private suspend fun pollOrAwaitAdNative(): LoadedAd? {
        if (!adCache.hasPreloader(preloadKey)) {
            return null
        }
        val loadedAd = adCache.preloaders[preloadKey]?.pollOrAwait()
        if (loadedAd != null) {
            log("pollOrAwaitAdNative")
        }
        return loadedAd
    }

    fun addAdCallback(adCallback: AdCallback) {
        adCallbacks.addCallback(adCallback)
    }

    /**
     * Only one request at a time: a request arriving while Loading is dropped.
     */
    fun requestAd(param: RequestParam) {
        if (adState.value is Loading) {
            log("Previous request not finish, cancel new request")
            return
        }

        lifecycleOwner.lifecycleScope.launch {
            // Eligible when ads are enabled and either a reload is allowed, or preloading is on,
            // the cache holds an ad and the request is a CachedRequest.
            if (config.isAdEnabled() && (isReadyToReload() || preloadEnabled && adCache.preloaders[preloadKey]?.peekAd() != null && param is CachedRequest)) {
                log("requestAds($param)")
                // Marks a request as made; cancelLoad clears it, and the NewRequest branch reads
                // it as requested.
                cancelled.compareAndSet(false, true)
                when (param) {
                    is NewRequest -> {
                        // A reload needs the timeout to have passed, no running load and an earlier request
                        val elapsed = System.currentTimeMillis() - loadStartTime
                        // E.g. a load started at 10000 ms and checked at 12500 gives 2500, not
                        // over 3000, so the reload is blocked; at 13100 it passes.
                        val timedOut = elapsed > timeoutMillis
                        val reloadAllowed = canReload()
                        val requested = cancelled.get()
                        val loading = adState.value is Loading
                        val timedOutReload = !loading && timedOut && reloadAllowed && requested
                        if (!timedOutReload) {
                            // Each check logs only when it fails, naming the failing condition.
                            logReloadBlocked({ "loading=$loading" }, !loading)
                            logReloadBlocked({ "elapsed=$elapsed, timeout=$timeoutMillis" }, timedOut)
                            logReloadBlocked({ "canReload=$reloadAllowed" }, reloadAllowed)
                            logReloadBlocked({ "requested=$requested" }, requested)
                        }
                        if (timedOutReload) {
                            when {
                                // With cache-first preloading a cached ad is shown directly
                                // without passing through Loading; otherwise a normal load runs.
                                preloadEnabled && loadOptions.useCachedAd -> {
                                    lifecycleOwner.lifecycleScope.launch {
                                        pollOrAwaitAdNative()?.let { showAd(it) }
                                    }
                                }

                                else -> handleAdState()
                            }
                        }
                    }

                    is CachedRequest -> lifecycleOwner.lifecycleScope.launch {
                        pollOrAwaitAdNative()?.let { showAd(it) }
                    }
                }

                return@launch
            }

            // Ineligible requests end here: offline dispatches event 21, then offline with no
            // shown ad resets to Initial, any other case to NoAd.
            if (!isNetworkConnected()) {
                adCallbacks.dispatch(AdEvent(21))
            }

            when {
                !isNetworkConnected() && nativeAd == null -> cancelLoad()
                else -> adState.update { NoAd }
            }
        }
    }

    /**
     * Earlier keys keep this manager's callback until ON_DESTROY, whose observer removes it from
     * every preloader.
     */
    fun setPreloadKey(
        preloadKey: String,
        preload: Boolean
    ) {
        preloadEnabled = preload
        this.preloadKey = preloadKey
        adCache.preloaders[preloadKey]?.callbacks?.addCallback(adCallback)
    }

    /**
     * Visibility is updated only in CREATED..RESUMED; the frame shows when a reload is possible or
     * an ad exists, and runCatching drops any exception.
     */
    fun attachNativeContent(nativeContentView: FrameLayout) {
        runCatching {
            this.nativeContentView = nativeContentView
            if (lifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                nativeContentView.updateVisibility(isReadyToReload() || nativeAd != null)
            }
        }
    }

    /**
     * The shimmer shows only while a reload is possible and no ad has been shown.
     */
    fun attachShimmer(shimmerLayoutView: ShimmerFrameLayout) {
        runCatching {
            shimmerLayout = shimmerLayoutView
            if (lifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                shimmerLayoutView.updateVisibility(isReadyToReload() && nativeAd == null)
            }
        }
    }

    /**
     * Clears the request flag and returns the state to Initial, which hides both shimmer and
     * content.
     */
    fun cancelLoad() {
        log("cancel() called")
        cancelled.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            adState.emit(Initial)
        }
    }

    /**
     * 0 is View.VISIBLE; hidden frames follow the manager's VisibilityMode, not the frame's own
     * property.
     */
    private fun FrameLayout.updateVisibility(shouldShow: Boolean) {
        visibility = when {
            shouldShow -> 0
            else -> when (this@NativeAdManager.visibility) {
                VisibilityMode.GONE -> View.GONE
                VisibilityMode.INVISIBLE -> View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * The message lambda runs only for a failed condition, and output appears only when the
         * SDK is in debug mode.
         */
        private fun logReloadBlocked(
            message: () -> String,
            condition: Boolean
        ) {
            when {
                !condition -> {
                    val text = "Reload not execute because ${message()}"
                    if (AdsSdk.getInstance().isDebug) {
                        Log.e(
                            "CONDITION_RELOAD_FAIL".uppercase(),
                            text
                        )
                    }
                }
            }
        }
    }
}
