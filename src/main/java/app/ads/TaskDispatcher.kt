/*
 * Packs one deferred call into a Runnable. A caller picks a case number as kind and gives up to
 * three untyped objects; run later casts owner, payload and extra to the types that case expects
 * and performs the call. The cases deliver HTTP responses, send metric envelopes, log config
 * personalization, register camera callbacks and apply zoom, query billing history through
 * reflection, and load emoji fonts. Others persist non-fatal crashes, finish view and fragment
 * transitions, or forward to ad SDK helpers. The dispatcher keeps no state of its own beyond the
 * four constructor values.
 */
package app.ads

import util.HashHelper

import zoom.ZoomController
import zoomstate.ZoomValue

import http.ApiResponse
import http.DeliveryCall
import http.EmitContinuation
import http.ResponseCallback

import garden.GardenScreen

import metrics.GaugeEvent
import metrics.MetricEnvelope
import metrics.NetworkEvent
import metrics.ProcessState
import metrics.TraceEvent

import cameraimpl.CameraHandle
import cameraimpl.RoomHolder
import cameraimpl.ZoomImpl

import cameracore.CameraOperationException
import cameracore.DeferredTask

import capture.AdView
import capture.SessionCallback

import capturesession.SessionCallbacks
import capturesession.StateCallbackBridge

import ads2.AdDebugLogger

import adtype.AdType

import analytics.EventConnector
import analytics.EventConnectorImpl

import app.billing.paywall.BillingClientBridge
import app.billing.paywall.ClientVersion
import app.billing.paywall.HistoryQueryTask
import app.billing.paywall.LegacyBillingWrapper
import app.billing.paywall.ListenerHandler
import app.billing.paywall.ModernBillingWrapper
import app.billing.paywall.PaywallUtils
import app.billing.paywall.PurchaseAutoLogger
import app.billing.paywall.SkuKind
import app.concurrent.futures.ResultCompleter
import app.legacy.bridge.PendingOperation

import callback.ResultCallback

import config.ConfigSnapshot
import configsync.ConfigSync

import crash.CrashCore
import crashshield.CrashGuard

import emoji.EmojiFontLoader
import emoji.FontMetadataLoader
import emoji.LoadCallbackBridge
import emoji.MetadataLoader

import events.EventMetadata

import executors.SerialExecutor

import helpers.AppHelpers

import inject.LazyRef

import app.dispatch4.Dispatcher

import perf.PerfSessionInfo

import transport.MetricTransport

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.D0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.getEnterTransitionCallback
import androidx.fragment.app.r0_2
import androidx.fragment.app.w0_2
import androidx.fragment.app.y0_2
import androidx.lifecycle.N_2

import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl_2
import com.applovin.impl.q4_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.session.SessionManager_2
import com.ixlaro.easyanr.helpers.ANRException

import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.J_2

import org.json.JSONObject

/**
 * Runnable that performs one of several deferred calls, selected by [kind],
 * on the objects passed in as [owner], [payload] and [extra].
 */
class TaskDispatcher(val kind: Int, val owner: Any?, val payload: Any?, val extra: Any?) : Runnable {

    /**
     * Sets the same fields but takes kind last, so a dispatcher built in either argument order
     * runs the same case.
     */
    constructor(owner: Any?, payload: Any?, extra: Any?, kind: Int) : this(kind, owner, payload, extra)

    /**
     * Every case uses unchecked casts. An object of the wrong type throws ClassCastException, and
     * null cast to a non-null type throws NullPointerException, on whichever thread runs this. Any
     * kind without its own case, including negatives and values above 28, falls to the final
     * branch.
     */
    override fun run() {
        when (kind) {
            // The owner is the Activity the toast is shown for, the payload is the ad type and
            // extra is the text.
            0 -> AdDebugLogger.showTestAdToast(
                this.payload as AdType,
                this.owner as Activity,
                this.extra as String
            )

            1 -> {
                // Cancellation is checked when delivery happens. So a call canceled after its
                // response arrived still reaches the callback as a failure with
                // IOException("Canceled"), and the response in extra is dropped.
                val call = (this.owner as GardenScreen).call as DeliveryCall
                if (call.delegate.isCanceled()) {
                    (this.payload as ResponseCallback).deliverFailure(
                        call,
                        IOException("Canceled")
                    )
                } else {
                    (this.payload as ResponseCallback).deliverResponse(
                        call,
                        this.extra as ApiResponse
                    )
                }
            }

            // On the failure path the Throwable in extra goes straight to the callback, with the
            // call taken from the owner and no cancellation check.
            2 -> (this.payload as ResponseCallback).deliverFailure(
                (this.owner as GardenScreen).call as DeliveryCall,
                this.extra as Throwable
            )

            3 -> {
                // Forwards the session manager, the context and the session info to the static
                // helper in that order.
                SessionManager_2.b(
                    this.owner as SessionManager,
                    this.payload as Context,
                    this.extra as PerfSessionInfo
                )
            }

            4 -> {
                // Cases 4, 5 and 6 differ only in which event type the envelope carries. Each run
                // builds a new envelope with exactly one event set and hands it to the transport
                // together with the process state from extra.
                val transport = this.owner as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.setTraceEvent(this.payload as TraceEvent)
                transport.dispatch(builder, this.extra as ProcessState)
            }

            5 -> {
                val transport = this.owner as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.setNetworkEvent(this.payload as NetworkEvent)
                transport.dispatch(builder, this.extra as ProcessState)
            }

            6 -> {
                val transport = this.owner as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.setGaugeEvent(this.payload as GaugeEvent)
                transport.dispatch(builder, this.extra as ProcessState)
            }

            7 -> {
                // Logs a personalization assignment for the config key in extra at most once per
                // choice. Nothing happens when no connector is available, when metadata or values
                // are empty, when metadata has no object for the key, or when its choiceId is
                // empty.
                val sync = this.owner as ConfigSync
                val key = this.extra as String
                val snapshot = this.payload as ConfigSnapshot
                val tracker = sync.tracker
                val connector = (tracker.target as LazyRef).get() as EventConnector?
                if (connector != null) {
                    val metadata: JSONObject = snapshot.metadata
                    if (metadata.length() < 1) {
                    } else {
                        val values = snapshot.values
                        if (values.length() >= 1) {
                            val choice: JSONObject? = metadata.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val map = tracker.choices
                                    synchronized(map) {
                                        // The check and the store happen under one lock, so two
                                        // runs with the same key and choiceId log only once. For
                                        // example, key "k" with "c1" logs; "c1" again returns
                                        // here; "c2" then replaces the entry and logs again.
                                        if (choiceId == (map as MutableMap<Any?, Any?>)[key]) {
                                            return
                                        }
                                        (map as MutableMap<Any?, Any?>)[key] = choiceId
                                    }

                                    // The assignment event carries the key, its value from values,
                                    // the personalization id, the group and the arm index. When a
                                    // field is missing, optString gives an empty string and optInt
                                    // gives -1.
                                    val bundle = HashHelper.bundleOf("arm_key", key)
                                    bundle.putString(
                                        "arm_value",
                                        values.optString(key)
                                    )
                                    bundle.putString(
                                        "personalization_id",
                                        choice.optString("personalizationId")
                                    )
                                    bundle.putInt(
                                        "arm_index",
                                        choice.optInt("armIndex", -1)
                                    )
                                    bundle.putString(
                                        "group",
                                        choice.optString("group")
                                    )
                                    val connectorImpl: EventConnectorImpl = connector as EventConnectorImpl
                                    connectorImpl.logEvent(
                                        "fp",
                                        "personalization_assignment",
                                        bundle
                                    )
                                    // A second event follows with only the choiceId, sent on the
                                    // same connector after the first.
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", choiceId)

                                    connectorImpl.logEvent(
                                        "fp",
                                        "_fpc",
                                        bundle2
                                    )
                                }
                            }
                        }
                    }
                }
            }

            8 -> {
                // The callback from extra is added to the set and mapped to the executor from
                // payload, so both structures hold it after this runs. A callback that is already
                // present keeps its set entry and gets its executor replaced.
                val camera = this.owner as CameraHandle
                val registry = camera.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(this.extra as SessionCallback)
                (registry.executors as ArrayMap<Any?, Any?>)[extra as SessionCallback] = this.payload as Executor
            }

            9 -> {
                val zoomController = this.owner as ZoomController
                val completer = this.payload as ResultCompleter
                // Only the ratio of this value is used, and only when the camera is active. It
                // goes to the zoom implementation together with the completer, and then the camera
                // is asked to update.
                val zoomValue = this.extra as ZoomValue

                // When the camera is inactive the requested ratio is ignored. The zoom is reset to
                // 1.0 and snapshotted inside one lock on the state holder, so the published value
                // matches what was set. Then the completer fails and no update is requested.
                if (!zoomController.active) {
                    val snapshot = synchronized(zoomController.state as RoomHolder) {
                        (zoomController.state as RoomHolder).setZoom(1.0f)
                        ZoomValue.snapshotOf(
                            zoomController.state as RoomHolder
                        )
                    }
                    zoomController.publishZoom(snapshot)
                    completer.fail(CameraOperationException("Camera is not active."))
                    return
                }
                (zoomController.zoomImpl as ZoomImpl).applyZoom(
                    zoomValue.ratio,
                    completer
                )
                (zoomController.camera as CameraHandle).requestUpdate()
            }

            10 -> {
                val clientRef = this.owner as J_2
                val version = this.payload as ClientVersion
                val context: Context = this.extra as Context
                // Queries subscription purchase history unless crash guarding has disabled the
                // logger class. Any Throwable from the query is reported to the guard instead of
                // propagating.
                if (!CrashGuard.isDisabled(PurchaseAutoLogger::class.java)) {
                    try {
                        (clientRef.a as BillingClientBridge).queryHistory(
                            SkuKind.SUBS,
                            HistoryQueryTask(
                                version,
                                context,
                                1
                            )
                        )
                    } catch (t: Throwable) {
                        CrashGuard.report(PurchaseAutoLogger::class.java, t)
                    }
                }
            }

            11 -> {
                val wrapper = this.owner as LegacyBillingWrapper
                val skuKind = this.payload as SkuKind
                val runnable = this.extra as Runnable
                // Builds a dynamic proxy of the listener interface whose calls go to
                // EmitContinuation with the sku kind and the follow-up runnable. It then invokes
                // the query method by reflection with the sku kind's value and that proxy.
                if (!CrashGuard.isDisabled(LegacyBillingWrapper::class.java)) {
                    try {
                        val listener = Proxy.newProxyInstance(
                            wrapper.listenerClass.classLoader,
                            arrayOf<Class<*>>(wrapper.listenerClass),
                            EmitContinuation(
                                wrapper,
                                skuKind,
                                runnable
                            )
                        )
                        var billingClient: Any? = null
                        // The client lookup has its own guard, keyed on this wrapper instance
                        // rather than on the class. If that guard is disabled or the lookup
                        // throws, null is passed as the receiver.
                        if (!CrashGuard.isDisabled(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashGuard.report(wrapper, e)
                            }
                        }
                        PaywallUtils.invokeMethodSafely(
                            wrapper.clientClass,
                            billingClient,
                            wrapper.queryMethod,
                            skuKind.value,
                            listener
                        )
                    } catch (t: Throwable) {
                        CrashGuard.report(LegacyBillingWrapper::class.java, t)
                    }
                }
            }

            12 -> {
                val wrapper = this.owner as ModernBillingWrapper
                val skuKind = this.payload as SkuKind
                val runnable = this.extra as Runnable
                if (!CrashGuard.isDisabled(ModernBillingWrapper::class.java)) {
                    try {
                        // This follows the same flow as case 11. The difference is that the proxy
                        // handler gets the sku kind and the runnable as one array, and the query
                        // takes a params object instead of the raw value.
                        val listener = Proxy.newProxyInstance(
                            wrapper.listenerClass.classLoader,
                            arrayOf<Class<*>>(wrapper.listenerClass),
                            ListenerHandler(
                                wrapper,
                                arrayOf<Any?>(
                                    skuKind,
                                    runnable
                                )
                            )
                        )
                        var billingClient: Any? = null
                        if (!CrashGuard.isDisabled(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashGuard.report(wrapper, e)
                            }
                        }
                        var queryParams: Any? = null
                        if (!CrashGuard.isDisabled(wrapper)) {
                            try {
                                // Builds the params by reflection in three steps, each on the
                                // result of the one before: a static newBuilder call, setting the
                                // product type from the sku kind, then build. If this guard is
                                // disabled or any step throws, queryParams stays null and the
                                // query below is still invoked with it.
                                queryParams = PaywallUtils.invokeMethodSafely(
                                    wrapper.paramsBuilderClass,
                                    PaywallUtils.invokeMethodSafely(
                                        wrapper.paramsBuilderClass,
                                        PaywallUtils.invokeMethodSafely(
                                            wrapper.paramsClass,
                                            null,
                                            wrapper.newBuilderMethod
                                        ),
                                        wrapper.setProductTypeMethod,
                                        skuKind.value
                                    ),
                                    wrapper.buildMethod
                                )
                            } catch (e: Throwable) {
                                CrashGuard.report(wrapper, e)
                            }
                        }
                        PaywallUtils.invokeMethodSafely(
                            wrapper.clientClass,
                            billingClient,
                            wrapper.queryMethod,
                            queryParams,
                            listener
                        )
                    } catch (t: Throwable) {
                        CrashGuard.report(ModernBillingWrapper::class.java, t)
                    }
                }
            }

            // Forwards the prepared-surface event, with its session and surface, to the callback
            // held by the bridge.
            13 -> SessionCallbacks.onSurfacePrepared(
                (this.owner as StateCallbackBridge).callback,
                this.payload as CameraCaptureSession,
                this.extra as Surface
            )

            14 -> {
                val loader = this.owner as EmojiFontLoader
                val helper = this.payload as AppHelpers
                val threadPoolExecutor: ThreadPoolExecutor = this.extra as ThreadPoolExecutor
                // Everything sits in one try. So a null result from this lookup, which is turned
                // into a RuntimeException below, and any failure while loading both end in
                // onLoadFailed and a shutdown of the executor.
                try {
                    val config = com.facebook.applinks.b.o(loader.context)
                    if (config != null) {
                        val fontLoader = config.metadataLoader as FontMetadataLoader
                        // The executor is stored under the loader's lock before load is called, so
                        // it is already set when loading begins.
                        synchronized(fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor
                        }
                        (config.metadataLoader as MetadataLoader).load(
                            LoadCallbackBridge(
                                helper,
                                threadPoolExecutor
                            )
                        )
                    } else {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (t: Throwable) {
                    helper.onLoadFailed(t)
                    threadPoolExecutor.shutdown()
                }
            }

            15 -> {
                val crashlyticsController = (this.owner as CrashCore).controller
                val thread = Thread.currentThread()
                val now = System.currentTimeMillis()
                val anrDetector = crashlyticsController.exceptionHandler
                // Nothing is recorded while the exception handler reports that it is handling.
                // With no handler present, the event always goes on to the session check.
                if (anrDetector == null || !anrDetector.handling.get()) {
                    // Integer division keeps whole seconds, so 12_345 ms gives 12.
                    val timestampSeconds = now / 1000
                    val sessionId = crashlyticsController.openSessionId()
                    // Without an open session only a warning is logged, and the exception in
                    // payload is dropped.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val eventMetadata =
                            EventMetadata(sessionId, timestampSeconds, this.extra as Map<String, String>)
                        val persister = crashlyticsController.persister
                        val message = "Persisting non-fatal event for session " + sessionId
                        // Level 2 is Log.VERBOSE, so this message is only written when verbose
                        // logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The exception is persisted as an "error" event, with the map from extra
                        // in its metadata. It is attributed to the thread running this dispatcher,
                        // not to the one that threw.
                        persister.persist(
                            this.payload as ANRException,
                            thread,
                            "error",
                            eventMetadata,
                            false
                        )
                    }
                }
            }

            // The operation is not run here. It is wrapped with its completer in a DeferredTask
            // and queued on the serial executor.
            16 -> (this.owner as SerialExecutor).execute(
                DeferredTask(
                    10,
                    this.payload as PendingOperation,
                    this.extra as ResultCompleter
                )
            )

            17 -> {
                // The payload view is handed over first, and only when it is non-null. The view in
                // extra is handed over after it on every run.
                val liveData = (this.owner as Dispatcher).primary as N_2<*>
                val adView = this.payload as AdView?
                if (adView != null) {
                    liveData.j(adView)
                }
                liveData.f(this.extra as AdView)
            }

            18 -> {
                (this.owner as ViewGroup).endViewTransition(this.payload as View)
                // Ends the view's transition in the owner first, then passes the animation info
                // back through its own nested members.
                val animationInfo = this.extra as androidx.fragment.app.e_2
                animationInfo.c.a.c(animationInfo)
            }

            19 -> {
                val transitionInfo = this.extra as androidx.fragment.app.o_2
                val inState = this.owner as D0_2
                val outState = this.payload as D0_2
                val inFragment: Fragment = inState.c
                val outFragment: Fragment = outState.c
                val isPop = transitionInfo.o
                val sharedElements = transitionInfo.n
                val transitionImpl: w0_2 = r0_2.a
                // The pop flag decides which fragment's enter transition callback is read: the
                // outgoing fragment when popping, the incoming one otherwise.
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }

            // Forwards the rect from extra and the view from payload, in that order.
            20 -> y0_2.j(
                this.extra as Rect,
                this.payload as View
            )

            // Cases 21 to 28 and the final branch forward to static ad SDK helpers, and the
            // argument order differs per case; several pass extra before payload. Swapping owner,
            // payload or extra when building a dispatcher makes these casts fail.
            21 -> a1_2.c(
                this.owner as a1_2,
                this.payload as com.applovin.impl.sdk.ad.b,
                this.extra as ResultCallback
            )

            22 -> a1_2.a(
                this.owner as a1_2,
                this.payload as List<*>,
                this.extra as ResultCallback
            )

            23 -> com.applovin.impl.adview.a_2.m(
                this.owner as com.applovin.impl.adview.a,
                this.extra as String,
                this.payload as String
            )

            24 -> d5_2.e(
                this.owner as d5_2,
                this.payload as r4_2,
                this.extra as q4_2.a
            )

            25 -> g4_2.a(
                this.owner as g4_2,
                this.payload as Executor,
                this.extra as g4_2.b
            )

            26 -> l2_2.B(
                this.owner as MaxAdReviewListener,
                this.extra as String,
                this.payload as MaxAd
            )

            27 -> MaxAdViewImpl_2.m(
                this.owner as MaxAdViewImpl,
                this.payload as com.applovin.impl.mediation.ads.a.a_2,
                this.extra as com.applovin.impl.mediation.d_2.b
            )

            28 -> MaxFullscreenAdImpl_2.b.a(
                this.owner as MaxFullscreenAdImpl_2.b,
                this.extra as String,
                this.payload as MaxError
            )

            else -> s3_2.d(
                this.owner as s3_2,
                this.extra as String,
                this.payload as Runnable
            )
        }
    }
}
