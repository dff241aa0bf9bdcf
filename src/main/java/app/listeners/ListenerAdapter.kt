/*
 * Serves many unrelated callback interfaces from one class whose only state is the untyped pair
 * first and second. Each constructor fills the pair for one role, and each callback casts the
 * slots to the types its role needs, so a callback only works on an instance built for that role.
 * Roles include bottom-sheet inset handling, stack-trace trimming, a ViewPager page source, a
 * cached transport backend registry, string resource lookup, splash completion, a counting state
 * emitter, task cleanup and Mintegral initialization callbacks.
 */
package app.listeners

import Ai.F_2

import C1.q_2

import D2.A0_2
import D2.x_2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.os.BaseBundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import app.listeners.k_2

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mbridge.msdk.out.SDKInitStatusListener

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

import kotlin.Pair

import paging2.n_2

import kotlinx.coroutines.CancellableContinuation as m_2

import se.o_2

import uj.B0_2
import uj.o0_2

class ListenerAdapter : x_2, df.c_2, kh.b, SDKInitStatusListener, n.a, OnCompleteListener<Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(value: Any?) {
        second = value
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Mode 15 stores only the context and leaves second null, so getBackendFactory builds its map
     * on first use. Any other mode prepares getString by storing the Resources and the package
     * name that owns the fixed resource id.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            15 -> {
                second = null
                first = context
            }

            else -> {
                L_2.h(context)
                val resources = context.resources
                this.first = resources
                this.second = resources.getResourcePackageName(2131951862)
            }
        }
    }

    /**
     * Mode 9 puts a state built by o0_2.c from Pair(Int.MIN_VALUE, null) in first and wraps it
     * with n_2 in second. Any other mode stores an empty AtomicReference and r0.e_2(0).
     */
    constructor(mode: Int) {
        when (mode) {
            9 -> {
                val state = o0_2.c(Pair(Int.MIN_VALUE, null))
                this.first = state
                this.second = n_2(state, 0)
            }

            else -> {
                this.first = AtomicReference<Any?>()
                this.second = r0.e_2(0)
            }
        }
    }

    constructor()

    companion object {
        // Always throws. Codes 4 to 7 use the two-argument template with the getter picked by the
        // second when and throw IllegalStateException, so code 6 gives '@NotNull method
        // …PropagatedSignature.getTypeParameters must not return null'. Every other code names a
        // constructor parameter and throws IllegalArgumentException, so code 2 names
        // 'typeParameters' and codes such as 0 or 8 name 'returnType'.
        @JvmStatic
        fun throwNullArgument(code: Int) {
            val template =
                if (code != 4 && code != 5 && code != 6 && code != 7) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
            val args =
                if (code != 4 && code != 5 && code != 6 && code != 7) arrayOfNulls<Any>(3) else arrayOfNulls<Any>(
                    2
                )
            when (code) {
                1 -> args[0] = "valueParameters"
                2 -> args[0] = "typeParameters"
                3 -> args[0] = "signatureErrors"
                4, 5, 6, 7 -> args[0] =
                    "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"

                else -> args[0] = "returnType"
            }

            when (code) {
                4 -> args[1] = "getReturnType"
                5 -> args[1] = "getValueParameters"
                6 -> args[1] = "getTypeParameters"
                7 -> args[1] = "getErrors"
                else -> args[1] =
                    "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
            }
            if (code != 4 && code != 5 && code != 6 && code != 7) args[2] = "<init>"
            val message = String.format(template, *args)
            throw if (code != 4 && code != 5 && code != 6 && code != 7) {
                IllegalArgumentException(message)
            } else {
                IllegalStateException(message)
            }
        }
    }

    /**
     * Expects first to be the SelectPhotoPreview and second the q_2 that is passed, with the
     * activity, to f on its dispatch holder's value.
     */
    override fun a() {
        val activity = this.first as SelectPhotoPreview
        (activity.dispatchHolder.value as s.b).f(activity, this.second as q_2)
    }

    override fun b() {
    }

    override fun d() {
    }

    /**
     * Requires a non-null view and non-null insets, and returns the insets unchanged.
     * relativePadding supplies the base start (a), end (b) and bottom (c) values that are added to
     * the insets. Each padding side keeps its current value unless its behavior flag is on.
     */
    override fun e(view: View?, windowInsets: A0_2?): A0_2 {
        // Apply system bar insets to the bottom sheet's padding and margins
        val relativePadding = this.second as Ua.f_2
        val start = relativePadding.a
        val callback = this.first as F_2
        val impl = windowInsets!!.a
        val systemBars = impl.f(7)
        val gestures = impl.f(32)
        val behavior = callback.c as BottomSheetBehavior<*>
        behavior.w = systemBars.b
        val isRtl = k_2.f(view)

        var bottomPadding = view!!.paddingBottom
        var leftPadding = view.paddingLeft
        var rightPadding = view.paddingRight

        val fitBottom = behavior.o
        // The bottom inset is stored on the behavior and added to the base, so an inset of 48 with
        // relativePadding.c of 16 gives 64.
        if (fitBottom) {
            val bottomInset = windowInsets.a()
            behavior.v = bottomInset
            bottomPadding = bottomInset + relativePadding.c
        }

        val end = relativePadding.b
        // In LTR the left side is start plus systemBars.a and the right side is end plus
        // systemBars.c. In RTL the base values swap sides, while the insets stay on their physical
        // sides.
        if (behavior.p) {
            leftPadding = (if (isRtl) end else start) + systemBars.a
        }

        if (behavior.q) {
            rightPadding = (if (!isRtl) end else start) + systemBars.c
        }

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        // Each margin is written only when its flag is on and the value differs, so changed
        // records whether any margin moved.
        if (behavior.s && layoutParams.leftMargin != systemBars.a) {
            layoutParams.leftMargin = systemBars.a
            changed = true
        }

        if (behavior.t && layoutParams.rightMargin != systemBars.c) {
            layoutParams.rightMargin = systemBars.c
            changed = true
        }

        if (behavior.u && layoutParams.topMargin != systemBars.b) {
            layoutParams.topMargin = systemBars.b
            changed = true
        }

        // The params are assigned back only when a margin changed, which avoids a needless layout
        // request.
        if (changed) {
            view.layoutParams = layoutParams
        }

        view.setPadding(leftPadding, view.paddingTop, rightPadding, bottomPadding)
        val fitGestures = callback.b
        if (fitGestures) {
            behavior.m = gestures.d
        }
        if (fitBottom || fitGestures) {
            behavior.Q()
        }
        return windowInsets
    }

    /**
     * Arrays of at most 1024 frames pass through as they are. Longer arrays go to strategies[0]
     * only, and that strategy receives the original array. If its result is still over 1024
     * frames, second cuts it further: for 3000 frames, a first result of 1500 goes on to second,
     * while a result of 900 is returned.
     */
    override fun f(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = this.first as Array<df.c_2>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.f(elements)
        }
        return if (trimmed.size > 1024) (second as df.a).f(trimmed) else trimmed
    }

    override fun g(): Int {
        return (second as ViewPager).currentItem
    }

    override fun getCount(): Int {
        return (second as ViewPager).adapter?.count ?: 0
    }

    override fun h(i1: Int) {
        (second as ViewPager).setCurrentItem(i1, true)
    }

    /**
     * True only when the pager has an adapter with at least one page; a missing adapter counts as
     * zero pages, as in getCount.
     */
    override fun i(): Boolean {
        return ((second as ViewPager).adapter?.count ?: 0) > 0
    }

    /**
     * Stores the wrapped listener in first so that p() can later remove the same instance.
     */
    override fun j(onPageChangeListenerHelper: com.google.android.material.datepicker.k_2) {
        val listener = lh.b(onPageChangeListenerHelper, 0)
        this.first = listener
        (second as ViewPager).addOnPageChangeListener(listener)
    }

    // Backend names are read lazily from the discovery service's metadata
    fun getBackendFactory(name: String): CctBackendFactory? {
        // The backend map is built once and cached in second, even when it is empty, so metadata
        // is read only on the first call. Any failure to reach the metadata yields an empty map,
        // not an exception.
        if (this.second == null) {
            val context = this.first as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context,
                        TransportBackendDiscovery::class.java), 128
                    )

                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }

            val backends: Map<String, String>
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                backends = emptyMap()
            } else {
                val hashMap = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)

                    // Only string values under keys that begin with 'backend:' count. Each
                    // trimmed, non-blank comma-separated name maps to the key text after that
                    // 8-character prefix, so key 'backend:Foo' with value ' a, ,b' adds a→Foo and
                    // b→Foo. A name listed under two keys keeps the key that is visited last.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                hashMap[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = hashMap
            }
            this.second = backends
        }
        // An unknown name returns null without any reflection.
        val className = (this.second as Map<*, *>)[name] as String? ?: return null
        try {
            // Needs a declared no-argument constructor; each reflective failure caught below is
            // logged and the method returns null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Looks the name up as a string resource in the package stored by the constructor. Identifier
     * 0 means no such resource exists, and the method returns null instead of throwing.
     */
    fun getString(name: String): String? {
        val packageName = this.second as String
        val resources = this.first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * When the purchase is active, both ad flags are set before j7.g_2.b receives the continuation
     * in second and true.
     */
    fun onFinished() {
        val activity = this.first as SplashActivity
        if (I4.c_2.getInstance().isPurchased()) {
            activity.adsSkipped.set(true)
            activity.adsShown.set(true)
        }
        j7.g_2.b(this.second as m_2<*>, true)
    }

    /**
     * Adds one to the counter in the pair's first element and pairs it with data, so even a
     * repeated value yields a pair unequal to the previous one. Starting from (Int.MIN_VALUE,
     * null), emit(true) writes (Int.MIN_VALUE + 1, true).
     */
    fun emit(data: Boolean) {
        val state = this.first as B0_2
        val pair = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, data)
        state.l(null, pair)
    }

    /**
     * Removes the finished task's source from registry.e while holding the registry.f lock,
     * whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = this.first as o_2
        val source = this.second as TaskCompletionSource<*>
        synchronized(registry.f) {
            registry.e.remove(source)
        }
    }

    /**
     * Wraps the message in an error built with code 105, passes that error's b to the listener in
     * second and logs the error.
     */
    override fun onInitFail(errorMessage: String) {
        val adError = com.facebook.appevents.g_2.n(105, errorMessage)
        (this.second as Tc.b).onInitializationFailed(adError.b)
        Log.w(MintegralMediationAdapter.TAG, adError.toString())
    }

    /**
     * Turns the COPPA status off for the context in first before telling the listener in second
     * that initialization succeeded.
     */
    override fun onInitSuccess() {
        val sdk = MintegralMediationAdapter.b_3
        MobileAds.getRequestConfiguration()
        sdk.setCoppaStatus(this.first as Context, false)
        (this.second as Tc.b).onInitializationSucceeded()
    }

    /**
     * Removes only a listener that j() stored; when first is null, nothing is removed.
     */
    override fun p() {
        val listener = this.first as lh.b?
        if (listener != null) {
            (this.second as ViewPager).removeOnPageChangeListener(listener)
        }
    }
}
