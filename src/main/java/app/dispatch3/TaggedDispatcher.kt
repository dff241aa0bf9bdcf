/*
 * Gives a single class many unrelated callback and factory roles, and chooses its behaviour from
 * an integer kind and an untyped target fixed at construction. Each constructor either takes the
 * kind from the caller or sets a fixed code, then stores or builds the target. Each interface
 * method casts target to the one type it needs, so a dispatcher must only be handed to the caller
 * whose method matches its target. A mismatch throws ClassCastException. The work covers billing
 * setup, camera session results, job ID allocation, JSON body logging and log-level routing. The
 * only state is kind and target, and neither changes after construction.
 */
package app.dispatch3

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import androidx.work.impl.WorkDatabase
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import app.ads2.AdManager
import app.billing2.BillingManager
import app.billing2.PurchasesQueryCallback
import app.lifecycle2.AppState
import app.listeners.ListenerAdapter
import ads.splash.ownedInApp
import ads.splash.ownedSubs
import androidx.work.impl.*
import D5.*

class TaggedDispatcher : xc.b, OnEventTrackingSucceededListener, Ek.f_2, J.w_2, zzr, Hd.U1_2, D5.d_2, d0.c_2,
    Rc.f_2, nb.a, SuccessContinuation<Any?, Any?>, Wa.u, Wa.F_2 {

    // Selects between behaviours where one method serves several roles; Z switches on it (25, 26,
    // anything else).
    @JvmField
    val kind: Int

    // Never reassigned; every method that reads it casts it, so a null or wrongly typed target
    // fails at the cast.
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(list: ArrayList<*>?, target: Z.m_2?) {
        // Fixed code 29; only target is kept.
        this.kind = 29
        this.target = target
    }

    // Fixed code 20. On API 28 and above the device must be non-null, because requireNonNull
    // throws NullPointerException; older levels pass the handler wrapped with code 17.
    constructor(device: CameraDevice?, handler: Handler?) {
        this.kind = 20
        this.target = if (Build.VERSION.SDK_INT >= 28) {
            S.s_2(Objects.requireNonNull(device), null)
        } else {
            S.r_2(device, s.e_2(handler, 17))
        }
    }

    // marker only separates this overload from the (Any?, Int) one. Kind 13 gets a fresh
    // ThreadLocal, 15 an AtomicInteger starting at 0, 17 a value built from the main Looper, 24 a
    // U.m_2 found by class, and 25 a Wa.D_2(7). Any other kind, such as 26, gets an E2 object
    // built from this dispatcher, with the type chosen by API level 26.
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            13 -> ThreadLocal<Any?>()

            15 -> AtomicInteger(0)

            17 -> z2.e_2.c(Looper.getMainLooper())

            24 -> U.k_2.a.c(U.m_2::class.java) as U.m_2

            25 -> Wa.D_2(7)

            else -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    E2.i_2(this)
                } else {
                    E2.h_2(this)
                }
            }
        }
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 8
        // Fixed code 8; API 25 and above use F2.g_2, older levels X6.e_2 with code 11.
        this.target = if (Build.VERSION.SDK_INT >= 25) {
            F2.g_2(contentUri, description, linkUri)
        } else {
            X6.e_2(contentUri, description, linkUri, 11)
        }
    }

    constructor(value: Int) {
        // Fixed code 14; target is whatever O1.b returns for value.
        this.kind = 14
        this.target = O1.b(value)
    }

    companion object {

        // Re-dispatches a copy of the arguments once per registered dispatcher
        @JvmStatic
        fun broadcast(vararg args: Any?) {
            for (dispatcher in Jk.a.b) {
                val copy = args.copyOf()
                broadcast(*copy)
            }
        }
    }

    // Kind 25 wraps the Wa.D_2 target with code 1. Kind 26 needs a non-null factory, because !!
    // throws NullPointerException, and a Resources target; it asks the factory for a Uri to
    // AssetFileDescriptor loader. Every other kind returns Wa.G wrapping this dispatcher.
    override fun Z(factory: Wa.A_2?): Wa.t_2 {
        when (kind) {
            25 -> {
                return Wa.c_2(target as Wa.D_2, 1)
            }

            26 -> {
                val loader = factory!!.a(Uri::class.java, AssetFileDescriptor::class.java)
                return Wa.b(target as Resources, loader)
            }

            else -> return Wa.G(this)
        }
    }

    // The wrapper is registered on the call through O3.r_2 with code 5 before it is returned, so
    // the caller gets the same object the call holds.
    override fun a(call: Ek.y_2): Any {
        val wrapper = Ek.i_2(call)
        call.G(O3.r_2(wrapper, 5))
        return wrapper
    }

    override fun b(menu: J.l_2, allMenusAreClosing: Boolean) {
        (target as F.B_2).r(menu)
    }

    // Valid only for dispatchers whose target is a java.lang.reflect.Type.
    override fun c(): Type {
        return target as Type
    }

    fun onMessage(
        virtualViewId: Int,
        info: E2.g_2?,
        extraDataKey: String?,
        arguments: Bundle?
    ) {
    }

    // Target must be a ByteArray. Bodies under 10000 raw bytes are written inline as Base64; at
    // 10000 or more only an MD5 digest of the Base64 text is written, and it is left out if
    // Rc.e_2.a returns null. bodylength is always the raw byte count: 9999 bytes go inline, while
    // 10000 bytes give a digest plus length 10000.
    @Throws(IOException::class)
    override fun e(writer: JsonWriter) {
        val state = Rc.g_2.b

        writer.name("params").beginObject()

        val body = target as ByteArray
        val bodyLen = body.size
        val base64Body = Base64.encodeToString(body, 0)

        if (bodyLen < 10000) {
            writer.name("body").value(base64Body)
        } else {
            val digest = Rc.e_2.a(base64Body, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }

        writer.name("bodylength").value(bodyLen.toLong())
        writer.endObject()
    }

    // Builds an Sa.l_2 from the b_3 and c fields of the Be.g_2 target, cast to nd.i_2 and h0.c_2.
    override fun f(): Any {
        val holder = target as Be.g_2
        return Sa.l_2(
            holder.b_3 as nd.i_2,
            holder.c as h0.c_2)
    }

    // Target must be a ContentResolver; the uri and the constant 1 go straight to the Glide data
    // class.
    override fun g(uri: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a(target as ContentResolver,
            uri,
            1
        )
    }

    // Reads the package name of the Context held in the target's a field; a null name throws
    // rather than being returned.
    override fun get(): Any {
        val packageName = ((target as Ij.d_2).a as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        return packageName
    }

    // Does nothing when the window callback is null, and returns true either way.
    override fun h(menu: J.l_2): Boolean {
        val callback = (target as F.B_2).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    fun getSupportActionBarOrNull(context: Int): E2.g_2? {
        return null
    }

    fun getSupportActionBarOrNull2(context: Int): E2.g_2? {
        return null
    }

    // Holds one lock for the whole class, so concurrent calls through any instances cannot hand
    // out the same stored value. The read and increment sit between c() and n(), with j() in
    // finally so it runs even if the read or write throws.
    fun nextJobSchedulerId(maxId: Int): Int {
        var result = 0
        synchronized(TaggedDispatcher::class.java) {
            val internalWorkDatabase = target as WorkDatabase
            internalWorkDatabase.c()
            var value = 0
            try {
                val nextJobSchedulerIdPreference =
                    internalWorkDatabase.q().E("next_job_scheduler_id")
                result = 0

                if (nextJobSchedulerIdPreference != null) {
                    // A missing preference counts as 0.
                    value = nextJobSchedulerIdPreference.toInt()
                } else {
                    value = 0
                }

                // Wraps instead of overflowing: Int.MAX_VALUE is followed by 0, and 41 by 42.
                val nextId = if (value == Int.MAX_VALUE) 0 else value + 1
                internalWorkDatabase.q().G(Y3.b("next_job_scheduler_id", nextId))
                internalWorkDatabase.n()
            } finally {
                internalWorkDatabase.j()
            }

            // An in-range value is returned and the incremented value stays stored. Otherwise 0 is
            // returned and 1 is stored in place of the increment. Example with maxId 10: stored 5
            // returns 5 and leaves 6; stored 11 returns 0 and leaves 1.
            if (value >= 0 && value <= maxId) {
                result = value
            } else {
                (target as WorkDatabase).q().G(
                    Y3.b("next_job_scheduler_id", 1)
                )
            }
        }
        return result
    }

    fun onCommand(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        return false
    }

    // Locks on the camera's n holder, takes its value and clears it in one step, then calls F()
    // only when there was a value and it differs from B().
    fun flushPendingSurface() {
        val camera = target as Y.B_2
        val pending = camera.n
        synchronized(pending) {
            val clientGeneration = camera.n.getAndSet(null) as Int?
            if (clientGeneration != null &&
                clientGeneration != camera.B()
            ) {
                camera.F()
            }
        }
    }

    // Only isReady is cleared; isConnected stays true.
    override fun onBillingServiceDisconnected() {
        (target as BillingManager).isReady = false
    }

    // On the first call, while isConnected is false, starts the two purchase queries with
    // PurchasesQueryCallback codes 0 and 1. Every call then notifies the productInfo listener if
    // one is set. On response 0 it marks the manager ready and requests product details for
    // non-empty owned lists: subscriptions with a callback wrapping this, in-app items with O3.r_2
    // code 11. Codes 2 and 6 only log an error, and any other code does nothing further.
    override fun onBillingSetupFinished(billingResult: D5.g_2) {
        Log.d("PurchaseEG", "onBillingSetupFinished:  " + billingResult.a)
        val manager = target as BillingManager
        if (!manager.isConnected) {
            Log.d("PurchaseEG", "isPurchased : " + manager.ownedInApp.size)
            if (manager.ownedSubs != null) {
                val client: D5.c_2 = manager.billingClient
                val params = D3.a()
                params.a = "inapp"
                client.c(params.c(), PurchasesQueryCallback(manager, 0))
            }
            if (manager.ownedInApp != null) {
                val client: D5.c_2 = manager.billingClient
                val params = D3.a()
                params.a = "subs"
                client.c(params.c(), PurchasesQueryCallback(manager, 1))
            }
        }
        (manager.productInfo as ListenerAdapter?)?.onFinished()
        // Set after the query block, so later setup callbacks skip the purchase queries.
        manager.isConnected = true

        val responseCode = billingResult.a
        if (responseCode == 0) {
            manager.isReady = true
            if (manager.ownedSubs.size > 0) {
                val builder = y5.c_2()
                builder.J(manager.ownedSubs)
                val productParams = Mf.c_2(builder)
                manager.billingClient.b(productParams, Mf.c_2(this))
            }

            if (manager.ownedInApp.size > 0) {
                val builder = y5.c_2()
                builder.J(manager.ownedInApp)
                val productParams = Mf.c_2(builder)
                val iterator = manager.ownedInApp.iterator()
                while (iterator.hasNext()) {
                    Log.d("PurchaseEG", "onBillingSetupFinished: " + (iterator.next() as D5.s_2).a)
                }
                manager.billingClient.b(productParams, O3.r_2(this, 11))
            } else {
                Log.d("PurchaseEG", "onBillingSetupFinished: listSubscriptionId empty")
            }
        } else if (responseCode == 2 || responseCode == 6) {
            Log.e("PurchaseEG", "onBillingSetupFinished:ERROR ")
        }
    }

    // The log accumulates across events, each followed by a blank line. Every success sends the
    // whole text gathered so far to the shared state, not just the newest event.
    override fun onEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        Log.d("VendorAdjust", "Event success callback called!")
        Log.d("VendorAdjust", "Event success data: " + eventSuccessResponseData.toString())
        val manager = target as AdManager
        manager.log.append(eventSuccessResponseData.toString()).append("\n\n")

        AppState.sharedState.i(manager.log.toString())
    }

    // An a0.D_2 failure looks for the first session config whose b() contains the failed surface.
    // If one exists and its e list is non-empty, it posts Bc.o_2 code 8 with the first entry to
    // the executor. Cancellation only logs. Any other throwable moves the camera through C(4, …,
    // true) when z is 4, then logs access and timeout failures by type.
    override fun onFailure(t: Throwable?) {
        if (t is a0.D_2) {
            val camera = target as R.t_2
            val surfaceToClose: a0.E_2 = t.a

            var sessionConfig: a0.b0_2? = null
            for (candidate in camera.a.v() as Collection<a0.b0_2>) {
                if (candidate.b().contains(surfaceToClose)) {
                    sessionConfig = candidate
                    break
                }
            }

            if (sessionConfig != null) {
                val cameraImpl = target as R.t_2
                val executor: c0.c_2 = xe.c_2.J()
                val sharedSurfaceList = sessionConfig.e
                if (!sharedSurfaceList.isEmpty()) {
                    val sharedSurface = sharedSurfaceList[0] as a0.Z_2
                    cameraImpl.q("Posting surface closed", Throwable())
                    executor.execute(Bc.o_2(8, sharedSurface, sessionConfig))
                }
            }
            return
        }

        if (t is CancellationException) {
            (target as R.t_2).q("Unable to configure camera cancelled", null)
            return
        }

        if ((target as R.t_2).z == 4) {
            (target as R.t_2).C(4, Y.e_2(4, t), true)
        }

        if (t is CameraAccessException) {
            (target as R.t_2).q("Unable to configure camera due to " + t.message, null)
        } else if (t is TimeoutException) {
            Fk.b.v(
                "Camera2CameraImpl",
                "Unable to configure camera " + (target as R.t_2).h.a_3 + ", timeout!"
            )
        }
    }

    // Calls D(5) only when n.a_3 is 2 and z is 4; any other state ignores the result.
    override fun onSuccess(result: Any?) {
        val camera = target as R.t_2
        if (camera.n.a_3 == 2 &&
            camera.z == 4
        ) {
            (target as R.t_2).D(5)
        }
    }

    // TextUtils.isEmpty is true for null as well as "", so both drop the event, recording the name
    // through the monitor if a logger exists. A real appId is posted to c0() as a D2.h0_2 task
    // with code 9.
    override fun p(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val service = target as Hd.O1_2
        if (empty) {
            val logger = service.l
            if (logger != null) {
                val monitor = logger.i
                Hd.n0_2.f(monitor)
                monitor.g.b(name, "AppId not known when logging event")
            }
            return
        }
        service.c0().B1(D2.h0_2(this, appId, name, params, 9, false))
    }

    // Both branches return an already completed Task with a null result. Only non-null settings
    // run the controller steps and complete q.
    override fun then(then: Any?): Task<Any?> {
        val unit: Task<Any?>

        if (then == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports", null
            )

            unit = Tasks.forResult<Any?>(null)
        } else {
            val holder = target as X6.i_2
            Ue.l_2.a(holder.c as Ue.l_2)
            val controller = holder.c as Ue.l_2
            controller.m.i(controller.e.a, null)
            controller.q.trySetResult(null)

            unit = Tasks.forResult<Any?>(null)
        }

        return unit
    }

    // level is logType minus one. 0 picks n and 3 picks o; 1 and 4 choose by flags (h or k when
    // useProblemDetailsType, else i or l when useLayoutInterceptionType is false, else g or j).
    // Any other level, including 2, picks m. Example: logType 5 with both flags false gives level
    // 4 and logger l. Each branch calls Hd.n0_2.f on the monitor before reading it.
    override fun zza(
        logType: Int,
        message: String?,
        objects: List<Any?>,
        useProblemDetailsType: Boolean,
        useLayoutInterceptionType: Boolean,
    ) {
        val level = logType - 1
        val service: C1.K0_2 = target as Hd.i0_2
        val logger: Hd.U_2

        when (level) {
            0 -> {
                val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                Hd.n0_2.f(monitor)
                logger = monitor.n
            }

            1 -> {
                if (useProblemDetailsType) {
                    val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                    Hd.n0_2.f(monitor)
                    logger = monitor.h
                } else if (!useLayoutInterceptionType) {
                    val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                    Hd.n0_2.f(monitor)
                    logger = monitor.i
                } else {
                    val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                    Hd.n0_2.f(monitor)
                    logger = monitor.g
                }
            }

            3 -> {
                val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                Hd.n0_2.f(monitor)
                logger = monitor.o
            }

            4 -> {
                if (useProblemDetailsType) {
                    val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                    Hd.n0_2.f(monitor)
                    logger = monitor.k
                } else if (!useLayoutInterceptionType) {
                    val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                    Hd.n0_2.f(monitor)
                    logger = monitor.l
                } else {
                    val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                    Hd.n0_2.f(monitor)
                    logger = monitor.j
                }
            }

            else -> {
                val monitor: Hd.W = (service.b_3 as Hd.n0_2).i
                Hd.n0_2.f(monitor)
                logger = monitor.m
            }
        }

        // One to three objects select b, c or d with the objects in order; zero or more than three
        // call a with the message alone, and the objects are not passed on.
        val size = objects.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(message)
                    return
                }
                logger.d(message, objects[0], objects[1], objects[2])
                return
            }
            logger.c(objects[0], objects[1], message)
            return
        }
        logger.b(objects[0], message)
    }
}
