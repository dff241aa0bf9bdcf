/*
 * Adapts one delegate object, fixed at construction, to many unrelated callback interfaces. Each
 * method casts delegate to the type it expects, then forwards to it or computes from it, so
 * calling a method that does not match the held delegate throws ClassCastException. The secondary
 * constructors pair a delegate with a type: a capacity gives an ArrayList with type 1, a
 * ClassLoader gives type 9, two floats give type 10, a V_2 payload gives type 15, and the Byte
 * form gives a fresh r_2 hint state unless type is 11. In the shown code only toString reads type,
 * and delegate is the only state the methods share.
 */
package app.bridge

import D2.A0_2
import D2.x_2
import app.coroutines.RemoteWorker
import app.core.CoroutineRoom
import app.onboarding2.ConfigDebugLogger
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.elrino.identify.ui.camera.CameraActivity
import com.google.firebase.messaging.r_2
import me.AdOptions
import paging2.F_2
import paging2.z_2
import rj.G
import ti.n_2
import u0.A_2
import u0.B_2
import u0.q_2
import uj.n0_2
import app.dispatch6.K_2
import app.dispatch6.L_2
import app.dispatch6.P0_2
import app.dispatch6.R0_2
import app.dispatch6.U_2
import app.dispatch6.V_2
import app.dispatch6.Z_2
import app.dispatch6.g1_2
import app.dispatch6.l_2
import app.dispatch6.m0_2
import app.dispatch6.p0_2
import app.dispatch6.w0_2
import androidx.lifecycle.i0_2
import androidx.profileinstaller.ProfileInstallReceiver
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * DelegatingCallback - adapter that implements several callback interfaces
 * and forwards each call to [delegate]; [type] tells which kind of delegate
 * an instance holds.
 */
class DelegatingCallback(
    @JvmField var delegate: Any?,
    @JvmField val type: Int
) : gh.c_2, o.a, x_2, org.chromium.net.c_2,
    V5.a, se.c_2, q_2, w3.b, P0_2 {

    // Checks the downloaded controller against its expected SHA-1 before continuing
    override fun g(webViewChannel: R0_2?, message: Z_2?, map: Map<*, *>?) {
        // x is the expected hex digest that the computed SHA-1 is compared against at the end of
        // the hashing branch.
        val v = delegate as p0_2
        val x = v.x
        // A null context, a missing file, no digest or no stream each leave shouldProceed false.
        val ctx = t.a.e
        var shouldProceed = false
        if (ctx != null) {
            val controllerFile = File(ctx.filesDir.absolutePath + "/adc3/7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5")
            if (controllerFile.exists()) {
                g1_2.a_3
                var md: MessageDigest? = null
                try {
                    // When getInstance fails, the exception is logged and md stays null, so the
                    // file is never opened.
                    md = MessageDigest.getInstance("SHA1")
                } catch (e: NoSuchAlgorithmException) {
                    x5.e_2.e("Exception while getting Digest", 0, 0, true)
                }

                var fis: FileInputStream? = null
                if (md != null) {
                    try {
                        fis = FileInputStream(controllerFile)
                    } catch (e: FileNotFoundException) {
                        x5.e_2.e("Exception while getting FileInputStream", 0, 0, true)
                    }
                }

                if (md == null || fis == null) {
                    shouldProceed = false
                } else {
                    // Reads in 8192-byte chunks until read returns 0 or -1, feeding each chunk to
                    // the digest.
                    val buffer = ByteArray(8192)
                    try {
                        var numRead = fis.read(buffer)
                        while (numRead > 0) {
                            md.update(buffer, 0, numRead)
                            numRead = fis.read(buffer)
                        }
                        // BigInteger(1, …) treats the digest as positive, and toString(16) drops
                        // leading zero digits, so %40s pads on the left with spaces that are then
                        // turned into '0'. For example, a digest starting 0x00 0x0a gives 37 hex
                        // characters, which become "000a…" at 40 characters.
                        shouldProceed = x.equals(String.format("%40s", BigInteger(1, md.digest()).toString(16)).replace(' ', '0'))
                    } catch (e: IOException) {
                        // A read error escapes as a RuntimeException, but the finally block still
                        // closes the stream first.
                        throw RuntimeException("Unable to process file for MD5", e)
                    } finally {
                        try {
                            fis.close()
                        } catch (e: IOException) {
                            x5.e_2.e("Exception on closing MD5 input stream", 0, 0, true)
                        }
                    }
                }
            } else {
                shouldProceed = false
            }
        } else {
            shouldProceed = false
        }

        // A mismatch is tolerated when w0_2.F is true. Otherwise the code logs the mismatch and
        // calls v.d() instead of continuing.
        if (!shouldProceed && !w0_2.F) {
            t.a.j().n().i("Downloaded controller sha1 does not match, retrying.", 0, 1, false)
            v.d()
        } else {
            // When neither flag is set, m0_2(v, 3) is passed to g1_2.p.
            if (!v.F && !v.H) {
                g1_2.p(m0_2(v, 3))
            }

            // With both flags set, W counts pending items and v.b() runs when the count falls to
            // zero.
            if (v.F && v.H) {
                v.W = 0
                val ads = (v.d.c as ConcurrentHashMap<*, *>).values as Collection<l_2>
                var ad: l_2
                val adIterator = ads.iterator()
                while (adIterator.hasNext()) {
                    ad = adIterator.next()
                    // Only entries with l == 5 are counted. Under the entry's lock, one that has
                    // already reached 6 is uncounted at once; otherwise its b is given the
                    // listener.
                    if (ad.l == 5) {
                        v.W++
                        val adDestroyed = com.facebook.b(v, 17)
                        val wasState6: Boolean = synchronized(ad) {
                            if (ad.l == 6) {
                                true
                            } else {
                                ad.b = adDestroyed
                                false
                            }
                        }
                        if (wasState6 && --v.W == 0) {
                            v.b()
                        }
                    }
                }

                // Every entry in v.d.f adds one to W and is given a d0.f_2(v) listener.
                val destroyers = (v.d.f as Map<*, *>).values as Collection<y4.f_2>
                val destroyerIterator = destroyers.iterator()
                while (destroyerIterator.hasNext()) {
                    val d = destroyerIterator.next()
                    v.W++
                    d.setOnDestroyListenerOrCall(d0.f_2(v))
                }

                // When nothing was counted, v.b() is called directly.
                if (v.W == 0) {
                    v.b()
                }
            }
        }
    }

    /**
     * The index is ignored; the same delegate is returned for every i.
     */
    override fun get(i: Int): A_2 = delegate as B_2

    /**
     * Codes missing from the table, such as 0 or 9, log an empty message.
     */
    override fun b(resultCode: Int, error: Serializable?) {
        val logMessage: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"; 2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"; 4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"; 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"; 8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"; 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are logged as errors with the cause, so error must be a Throwable or null.
        // All codes are then stored as the receiver's result code.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", logMessage, error as Throwable?)
        } else {
            Log.d("ProfileInstaller", logMessage)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Opens main-frame redirects externally and reports them; returns true when handled
    fun shouldOverrideUrlLoading(request: WebResourceRequest?): Boolean {
        // Returns false, leaving the request unhandled, until the module is initialized, and for
        // requests that are null or not for the main frame.
        val webView = delegate as K_2
        val moduleInitialized = webView.moduleInitialized
        if (moduleInitialized && request != null && request.isForMainFrame) {
            val redirect = K_2.p(webView)
            // A redirect stored on the view takes precedence over the request URL.
            var uri: Uri? = if (redirect == null) {
                null
            } else {
                Uri.parse(redirect)
            }
            if (uri == null) {
                uri = request.url
            }
            if (uri != null) {
                // A VIEW intent for the URI is passed to g1_2.i, then a redirect event carrying
                // the url and ad_session_id is built and sent.
                g1_2.i(Intent("android.intent.action.VIEW", uri), false)
                val payload = V_2()
                t1.c_2.j(payload, "url", uri.toString())
                t1.c_2.j(payload, "ad_session_id", webView.adSessionId)
                val parentContainer: L_2? = webView.parentContainer
                // The event uses the parent container's k, or 0 when there is no parent.
                Z_2(parentContainer?.k ?: 0, "WebView.redirect_detected", payload).b()
                t.a.j().a()
                val adSessionId = webView.adSessionId
                dg.a.g(adSessionId)
                dg.a.j(webView.adSessionId)
            } else {
                // A null URL is only logged, and the method still returns true.
                x5.e_2.e("shouldOverrideUrlLoading called with null request url, with ad id: " + webView.k(), 0, 0, true)
            }
            return true
        }
        return false
    }

    fun addItem(item: Any?) {
        (delegate as ArrayList<Any?>).add(item)
    }

    // Adds every element of an array, collection, iterable or iterator
    fun addAllSpread(value: Any?) {
        // Null adds nothing.
        if (value == null) return
        val list = delegate as ArrayList<Any?>
        if (value is Array<*>) {
            val arr = value
            // Grows the capacity once before copying, and skips empty arrays.
            if (arr.isNotEmpty()) {
                list.ensureCapacity(list.size + arr.size)
                Collections.addAll(list, *arr)
            }
        } else if (value is Collection<*>) {
            // Collection is tested before Iterable because every Collection is Iterable, and this
            // branch allows a single bulk addAll.
            list.addAll(value as Collection<Any?>)
        } else if (value is Iterable<*>) {
            val iter = value.iterator().asSequence()
            iter.forEach { list.add(it) }
        } else if (value is Iterator<*>) {
            val it2 = value
            it2.forEach { list.add(it) }
        } else {
            // Types such as Map or String reach this branch, because neither is Iterable.
            throw UnsupportedOperationException("Don't know how to spread " + value.javaClass)
        }
    }

    /**
     * Builds a binary class name: nested-class dots become '$', prefixed by the package unless
     * pkg.c() is true. For example, package "a.b" and class "Outer.Inner" give "a.b.Outer$Inner".
     */
    fun findClass(request: wi.l_2): n_2? {
        val javaClassName = request.a.b.a.a
            .replace('.', '$')
        val name = request.a.a.a.let { pkg ->
            if (pkg.c()) javaClassName else "${pkg.a}.$javaClassName"
        }
        // When the loader finds no class, the method returns null.
        val clazz = xe.c_2.M(delegate as ClassLoader, name)
        return clazz?.let { n_2(it) }
    }

    fun getHintsForLoadType(loadType: F_2): n0_2 {
        val hints = delegate as r_2
        // Ordinal 1 reads a_3 and ordinal 2 reads b_3; ordinal 0 and any other value throw.
        return when (loadType.ordinal) {
            1 -> (hints.a_3 as z_2).b
            2 -> (hints.b_3 as z_2).b
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    /**
     * n, q and y do the same thing, passing the activity and its intent extras to the logger.
     */
    override fun n(source: String) {
        val activity = delegate as VslNativeSplashFullScrActivity
        ConfigDebugLogger.instance.onCreate(activity, activity.intent.extras)
    }

    override fun q(source: String) {
        val activity = delegate as VslNativeSplashFullScrActivity
        ConfigDebugLogger.instance.onCreate(activity, activity.intent.extras)
    }

    override fun y(source: String) {
        val activity = delegate as VslNativeSplashFullScrActivity
        ConfigDebugLogger.instance.onCreate(activity, activity.intent.extras)
    }

    override fun onInitializeSuccess() {
        (delegate as Tc.b).onInitializationSucceeded()
    }

    /**
     * The failure reaches the delegate only as error.toString().
     */
    override fun h(error: Hc.a) {
        (delegate as Tc.b).onInitializationFailed(error.toString())
    }

    /**
     * Copies the left, top and right insets into the options and returns the same insets object.
     */
    override fun e(view: View?, insets: A0_2): A0_2 {
        val options = delegate as AdOptions
        options.leftInset = insets.a()
        options.topInset = insets.b()
        options.rightInset = insets.c()
        options.applyInsets()
        return insets
    }

    override fun a() {
        val activity = delegate as CameraActivity
        // When CoroutineRoom.isReady is false, the loading view is shown and RemoteWorker(4) is
        // started through G.y on i0_2.j(activity). Otherwise RemoteWorker(5) runs against the view
        // model.
        if (!CoroutineRoom.isReady(activity)) {
            CameraActivity.showLoadingView(activity)
            G.y(i0_2.j(activity), null, null, RemoteWorker(4, null, activity), 3)
        } else {
            val vm = activity.viewModel.value
            G.y(i0_2.l(vm), null, null, RemoteWorker(5, null, vm), 3)
        }
    }

    @Throws(IOException::class)
    override fun f(): FileChannel {
        val pfd = delegate as ParcelFileDescriptor
        // A statSize of -1 marks a descriptor that is not a regular file. It is closed before
        // throwing; on success, the returned channel's stream takes over closing it.
        if (pfd.statSize == -1L) {
            pfd.close()
            throw IllegalArgumentException("Not a file: $pfd")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(pfd).channel
    }

    override fun zza_4(): Any? = (delegate as P1.b).a_3

    /**
     * Only type 15 delegates to the payload's own toString.
     */
    override fun toString(): String = when (type) {
        15 -> (delegate as V_2).toString()
        else -> super.toString()
    }

    /**
     * Uses the factory's "payload" entry, or a new V_2 when factory is null, then stamps
     * heartbeatLastTimestamp with the current time formatted by U_2.e.
     */
    constructor(factory: V_2?) : this(
        if (factory != null) {
            factory.p("payload")
        } else {
            V_2()
        },
        15
    ) {
        t1.c_2.j(delegate as V_2?, "heartbeatLastTimestamp", U_2.e.format(Date()))
    }

    /**
     * Type 1 holds the list that addItem and addAllSpread append to.
     */
    constructor(capacity: Int) : this(ArrayList<Any?>(capacity), 1)

    constructor(classLoader: ClassLoader) : this(classLoader, 9)

    // Type 11 holds no delegate; any other type holds a fresh hint state
    constructor(marker: Byte, type: Int) : this(if (type == 11) null else createHintState(), type)

    /**
     * 0.01F is always passed as the third argument.
     */
    constructor(first: Float, second: Float) : this(B_2(first, second, 0.01F), 10)

    companion object {
        // The two z_2 fields are what getHintsForLoadType reads for ordinals 1 and 2, and each
        // state gets its own ReentrantLock.
        private fun createHintState(): r_2 {
            val adDestroyed = r_2()
            adDestroyed.a_3 = z_2()
            adDestroyed.b_3 = z_2()
            adDestroyed.d = ReentrantLock()
            return adDestroyed
        }
    }
}
