/*
 * Wraps one untyped delegate and implements many unrelated interfaces by casting that delegate to
 * whatever each method needs, so the constructor used decides which methods can run and the rest
 * fail at the cast. Some members forward straight to the delegate, such as the animation calls to
 * a W3.h_2 or the success and failure callbacks to a b2.h_2. Others do the work here: posting
 * gzipped JSON to a URL, building ad requests, turning raw pointer data into changes while keeping
 * per-pointer state in the delegate, and answering camera preview surface requests for a
 * PreviewView. The ni.u builder methods keep no state and return the same instance.
 */
package app.legacy.bridge

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPOutputStream

import com.google.android.gms.ads.AdRequest
import com.google.ads.mediation.admob.AdMobAdapter

import android.content.Context

import androidx.camera.view.PreviewView
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.A0_2

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DelegateHolder : d0.c_2, ni.u, cg.d_2, MediaViewListener, Y.M_2, o.a,
    com.google.android.gms.common.api.internal.u, u0.B0_2, xc.b, y0.b, y4.e_2 {

    /**
     * Public and mutable; each constructor but the empty one assigns it, and with it left null
     * every method that casts it throws.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * A, d, e, f, g, h, i, k, o, q, r, s, t, u, w and y ignore their arguments and return this, so
     * a chain of them records nothing and build() yields only the delegate.
     */
    override fun A(): ni.u {
        return this
    }

    // Posts the JSON body gzip-compressed to the held URL.
    @Throws(IOException::class)
    fun postGzippedJson(json: String) {
        var connection: HttpURLConnection? = null
        var gzipStream: OutputStream? = null
        var dataStream: DataOutputStream? = null
        // Lets the finally block skip a second close of the data stream once the try block has
        // closed it.
        var dataStreamClosed = false
        try {
            connection = (delegate as URL).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doInput = true
            connection.doOutput = true
            // The data stream wraps the gzip stream, which wraps the connection's output, so
            // closing the data stream writes the gzip trailer before the response is read.
            gzipStream = GZIPOutputStream(connection.outputStream)
            dataStream = DataOutputStream(gzipStream)
            dataStream.write(json.toByteArray(y4.a0_2.a))
            dataStream.close()
            dataStreamClosed = true
            // Reading responseCode sends the request and waits for the server; the value itself is
            // discarded.
            connection.responseCode
        } finally {
            if (dataStream != null && !dataStreamClosed) {
                dataStream.close()
            }
            if (gzipStream != null) {
                gzipStream.close()
            }
            // The connection's input stream is closed before disconnect, and both steps run even
            // when the write failed.
            if (connection != null) {
                if (connection.inputStream != null) {
                    connection.inputStream.close()
                }
                connection.disconnect()
            }
        }
    }

    fun buildAdRequest(adString: String): Hc.g_2 {
        // An empty string yields a request without an ad string; any other value is set on the
        // builder before wrapping.
        if (adString.isEmpty()) {
            val builder = newAdRequestBuilder()
            return Hc.g_2(builder)
        }
        val builder = newAdRequestBuilder().setAdString(adString)
        return Hc.g_2(builder)
    }

    fun newAdRequestBuilder(): AdRequest.Builder {
        // The delegate must be a V.b, whose b becomes the request agent; the two strings go to
        // A0.U_2.d and the result is attached as AdMobAdapter extras.
        return AdRequest.Builder(3).setRequestAgent((delegate as V.b).b)
            .addNetworkExtrasBundle(AdMobAdapter::class.java, A0.U_2.d("query_info_type", "requester_type_5"))
    }

    // Turns raw pointer data into changes, remembering the last state of each pointer that is still down.
    fun producePointerEvent(event: c2.f_2, positionCalculator: C1.A_2): fb.s_2 {
        // event.b holds one v1.r_2 per pointer, and the changes map is sized to that count.
        val size = (event.b as ArrayList<*>).size
        val changes = r0.m_2(size)
        val pointers = event.b as ArrayList<*>
        val pointerCount = pointers.size
        for (index in 0 until pointerCount) {
            val data = pointers[index] as v1.r_2
            val id = data.a_3
            // The delegate is an r0.m_2 keyed by pointer id that holds the last v1.q_2 of each
            // pointer still down, carried from one event to the next.
            val lastPointers = delegate as r0.m_2
            val previous = lastPointers.b(id) as v1.q_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored entry gets its current time and position as "previous" and
            // previousDown false. For example, id 3 first seen down at time 100 at position P
            // yields a change with previous time 100, previous position P and not previously down.
            if (previous == null) {
                previousTime = data.b
                previousPosition = data.d
                previousDown = false
            } else {
                // The stored position goes through positionCalculator.C before use, while the
                // current position data.d is passed as given.
                previousPosition = positionCalculator.C(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            changes.f(
                data.a_3,
                v1.p_2(
                    data.a_3, data.b, data.d, data.e, data.f, previousTime, previousPosition,
                    previousDown, data.g, data.i, data.j, data.k
                )
            )
            // A pointer still down stores its time b, position field c and down flag for the next
            // event. On release its entry is removed, so a later press with the same id counts as
            // a fresh press.
            if (data.e) {
                lastPointers.f(data.a_3, v1.q_2(data.b, data.c, data.e))
            } else {
                lastPointers.g(data.a_3)
            }
        }
        // The result carries the new changes together with the original event.
        return fb.s_2(changes, event)
    }

    // An abort raised for this holder ends the block quietly; any other abort propagates.
    suspend fun runUntilAborted(count: Int, action: Function1<*, *>) {
        try {
            // The block runs in a child scope built from this holder, count and action, and the
            // call returns once all of its children finish.
            coroutineScope(n3.c1_2(this, count, action, null))
        } catch (e: paging2.X0_2) {
            // Identity compare: only an abort whose a is this exact holder is swallowed, so aborts
            // raised for other holders pass through.
            if (e.a !== this) {
                throw e
            }
        }
    }

    override fun a() {
        val preview = delegate as SelectPhotoPreview
        // While PreviewGuard reports the preview as unhandled, it proceeds and starts a ProceedJob
        // in the scope from i0_2.j; otherwise the preview completes with true.
        if (!guard.PreviewGuard.isHandled(preview)) {
            SelectPhotoPreview.proceed(preview)
            i0_2.j(preview).launch(block = selection.ProceedJob(preview, null))
        } else {
            preview.complete(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any?, source: Any?) {
        val gmsClient = client as pd.c_2
        val completionSource = source as TaskCompletionSource<Any?>
        val service: zaa = gmsClient.getService() as pd.a
        val parcel = service.zaa()
        // The delegate is written into the parcel obtained from the service, and the parcel is
        // sent with code 1.
        zac.zac(parcel, delegate as com.google.android.gms.common.internal.u)
        service.zad(1, parcel)
        // The task completes with null right after zad returns; no reply from the service is read.
        completionSource.setResult(null)
    }

    override fun b(): Boolean {
        return false
    }

    override fun build(): ni.v_2 {
        // The delegate must be an ej.c_2, and it is returned as the built result.
        return delegate as ej.c_2
    }

    override fun c(initialValue: u0.p_2, targetValue: u0.p_2, initialVelocity: u0.p_2): Long {
        // c, m, v and z forward unchanged to the W3.h_2 set by the (Float, Float, u0.p_2?)
        // constructor.
        return (delegate as W3.h_2).c(initialValue, targetValue, initialVelocity)
    }

    override fun d(parameters: List<*>): ni.u {
        return this
    }

    override fun e(kind: ni.c_2): ni.u {
        return this
    }

    override fun f(name: Li.e_2): ni.u {
        return this
    }

    override fun g(): ni.u {
        return this
    }

    override fun get(): Any {
        // The delegate must be an Ij.d_2 whose a is a Context.
        val context = (delegate as Ij.d_2).a as Context
        val primary = Df.b(3)
        val secondary = of.d_2(2)
        return wc.d_2(context, primary, secondary)
    }

    override fun h(): ni.u {
        return this
    }

    override fun i(type: cj.y_2): ni.u {
        return this
    }

    override fun k(): ni.u {
        return this
    }

    override fun l(contents: String?, format: Int, hints: EnumMap<*, *>?): fg.b {
        // Any format other than 15 throws, and a0.m_2.A supplies the format's name for the
        // message.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + a0.m_2.A(format))
        }
        // A leading "0" is prepended and the result is encoded by the jg.f_2 with format 8;
        // "12345678901" becomes "012345678901". A null contents becomes "0null".
        val padded = "0" + contents.toString()
        return (delegate as jg.f_2).l(padded, 8, hints)
    }

    override fun m(initialValue: u0.p_2, targetValue: u0.p_2, initialVelocity: u0.p_2): u0.p_2 {
        return (delegate as W3.h_2).m(initialValue, targetValue, initialVelocity)
    }

    override fun o(substitution: qi.t_2?): ni.u {
        return this
    }

    override fun onComplete(mediaView: MediaView) {
        // Only completion reaches the lc.e_2's u callback, and nothing happens when u is null; the
        // other MediaView callbacks are empty.
        val callback = (delegate as lc.e_2).u
        if (callback != null) {
            callback.onVideoComplete()
        }
    }

    override fun onEnterFullscreen(mediaView: MediaView) {}

    override fun onExitFullscreen(mediaView: MediaView) {}

    override fun onFailure(t: Throwable) {
        (delegate as b2.h_2).b(t)
    }

    override fun onFullscreenBackground(mediaView: MediaView) {}

    override fun onFullscreenForeground(mediaView: MediaView) {}

    override fun onPause(mediaView: MediaView) {}

    override fun onPlay(mediaView: MediaView) {}

    override fun onSuccess(result: Any?) {
        // The same b2.h_2 handles both outcomes. onFailure passes the throwable to b, and if a
        // throws while handling a result, that exception also goes to b.
        val completer = delegate as b2.h_2
        try {
            completer.a(result)
        } catch (e: Throwable) {
            completer.b(e)
        }
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {}

    override fun p(scope: x0.t0_2, initialValue: Float, velocity: Float, listener: y0.d_2, continuation: y0.g_2): Any? {
        // The delegate must be a u0.v_2. The starting velocity goes into u0.d_2.b with 28 and 0f,
        // and the result of y0.l_2.a is returned.
        return y0.l_2.a(scope, initialValue, u0.d_2.b(28, 0.0f, velocity), delegate as u0.v_2, listener, continuation)
    }

    override fun q(owner: ni.f_2): ni.u {
        return this
    }

    override fun r(additionalAnnotations: oi.h_2): ni.u {
        return this
    }

    override fun s(): ni.u {
        return this
    }

    override fun t(visibility: ni.p_2): ni.u {
        return this
    }

    override fun u(): ni.u {
        return this
    }

    override fun v(playTimeNanos: Long, initialValue: u0.p_2, targetValue: u0.p_2, initialVelocity: u0.p_2): u0.p_2 {
        return (delegate as W3.h_2).v(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun w(parameters: List<*>): ni.u {
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun x(request: Y.Z_2) {
        // When Q() is false, the same request is re-posted to the view context's main executor and
        // this call returns; the code below runs only once Q() holds.
        if (!com.facebook.appevents.i_2.Q()) {
            s2.a.getMainExecutor((delegate as PreviewView).context)
                .execute(com.unity3d.services.ads.a(11, this, request))
            return
        }
        Fk.b.u("PreviewView", "Surface requested by Preview.")
        val camera = request.c
        (delegate as PreviewView).h = camera.f()
        // The camera info is kept on the view, and the Ac.b callback is registered on the main
        // executor.
        request.b(s2.a.getMainExecutor((delegate as PreviewView).context), Ac.b(this, camera, request, 19))
        val previewView = delegate as PreviewView
        val implementation = previewView.b_3
        val implementationMode = previewView.a_3
        // The implementation is replaced when the current one is not an m0.o_2 or PreviewView.b
        // holds, and the same check picks the new kind. For example, an m0.q_2 with b false
        // becomes an m0.o_2, and an existing m0.o_2 with b false is kept.
        if (implementation !is m0.o_2 || PreviewView.b(request, implementationMode)) {
            val target = delegate as PreviewView
            val newImplementation: m0.i_2
            if (PreviewView.b(request, target.a_3)) {
                val owner = delegate as PreviewView
                val transformation = owner.c
                val textureImplementation = m0.q_2(owner, transformation)
                newImplementation = textureImplementation
                // A newly built m0.q_2 starts with i false and an empty AtomicReference in k.
                textureImplementation.i = false
                textureImplementation.k = AtomicReference()
            } else {
                val owner = delegate as PreviewView
                val transformation = owner.c
                newImplementation = m0.o_2(owner, transformation)
            }
            target.b_3 = newImplementation
        }
        val cameraInfo = camera.f()
        val view = delegate as PreviewView
        val streamStateData = view.e
        val currentImplementation = view.b_3
        // A fresh D0.A_2 ties together the camera info, the stream state data and whichever
        // implementation is now current.
        val streamObserver = D0.A_2()
        streamObserver.a = false
        streamObserver.b_3 = cameraInfo
        streamObserver.c = streamStateData
        streamObserver.e = currentImplementation
        synchronized(streamObserver) {
            // The current stream state is read while holding the observer's own lock.
            streamObserver.d = streamStateData.d() as m0.h_2?
        }
        (delegate as PreviewView).f.set(streamObserver)
        val observable = camera.h()
        val mainExecutor = s2.a.getMainExecutor((delegate as PreviewView).context)
        // Under the observable's map lock, any wrapper already registered for this observer is
        // switched off by setting a to false. A new wrapper on the main executor then replaces it,
        // and C4.n_2 gets both on xe.c_2.J().
        synchronized(observable.c as HashMap<*, *>) {
            val observers = observable.c as HashMap<Any?, Any?>
            val previousWrapper = observers[streamObserver] as a0.L_2?
            if (previousWrapper != null) {
                previousWrapper.a.set(false)
            }
            val wrapper = a0.L_2(mainExecutor, streamObserver)
            observers[streamObserver] = wrapper
            xe.c_2.J().execute(C4.n_2(observable, previousWrapper, wrapper, 17))
        }
        (delegate as PreviewView).b_3.e(request, Ac.b(this, streamObserver, camera, 20))
    }

    override fun y(modality: ni.A_2): ni.u {
        return this
    }

    override fun z(playTimeNanos: Long, initialValue: u0.p_2, targetValue: u0.p_2, initialVelocity: u0.p_2): u0.p_2 {
        return (delegate as W3.h_2).z(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    constructor(module: P1.b) {
        // Each provider is built from the ones before it and wrapped by se.b.a, and moduleProvider
        // feeds several of them. The delegate is the last provider.
        val moduleProvider = jc.c_2(module, 8)
        val firstProvider = se.b.a(com.facebook.b(moduleProvider, 12))
        val secondProvider = se.b.a(A0_2(false, moduleProvider, firstProvider))
        val thirdProvider = se.b.a(com.google.firebase.messaging.h_2(moduleProvider, 9))
        val combinedProvider = se.b.a(h0.c_2(secondProvider, thirdProvider, moduleProvider, false, 18))
        delegate = se.b.a(g0.a(combinedProvider, 8))
    }

    constructor(density: W1.b) {
        val friction = t0.I_2.a
        val calculator = T2.d_2(0)
        calculator.a = friction
        val densityValue = density.b()
        val gravityConstant = t0.G.a
        // gravity in inches per second squared, scaled to pixels by density
        calculator.b_3 = densityValue * 386.0878f * 160.0f * 0.84f
        delegate = calculator
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 13 gives the r0.m_2 pointer map that producePointerEvent reads; any other value
            // gives the jg.f_2 used by l.
            13 -> delegate = r0.m_2(null)
            else -> delegate = jg.f_2(0)
        }
    }

    constructor(first: Float, second: Float, threshold: u0.p_2?) {
        // A null threshold selects jc.c_2; otherwise Gj.c_2 gets the threshold too.
        val animations: u0.q_2 = if (threshold != null) Gj.c_2(first, second, threshold) else jc.c_2(first, second)
        delegate = W3.h_2(animations)
    }

    /**
     * Leaves the delegate null, so only the methods that never cast it can be called.
     */
    constructor()
}
