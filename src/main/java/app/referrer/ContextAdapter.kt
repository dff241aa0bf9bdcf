/*
 * Defines a single adapter class that holds one untyped value and implements many unrelated
 * callback interfaces. Each method casts that value to the one type its role needs, so an instance
 * only supports the methods that match what it was built with. Constructors choose the value: a
 * small buffer or map picked by an int, app meta-data or a referrer tracker, a ViewModelProvider,
 * a ContentInfo.Builder, a class or other objects. The roles include toolbar menu handling,
 * content-info building, swipe dismissal, view bounds as JSON, Gson instance creation,
 * token-refresh backoff, install-referrer handling and ad latency reporting.
 */
package app.referrer

import D2.AppShutdown
import D2.ContentInfoHolder
import D2.ViewHelper

import E2.ViewCommand

import F.ActionBarImpl

import Hd.ReferrerTracker

import J.ActivityRequest
import J.MenuModel

import K.ThreadUtils

import P3.ModelToStringHelper

import Tf.SessionEvent

import Ub.Utils

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.A
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.G
import androidx.appcompat.widget.I
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.v
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import b0.Preconditions

import app.concurrent.futures.Completer
import app.concurrent.futures.DiffCallback

import bj.StorageManager
import bj.StorageManagerImpl

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.ads.zzapy
import com.google.android.gms.internal.ads.zzaqd
import com.google.android.gms.internal.ads.zzcaf
import com.google.android.gms.internal.ads.zzfoy
import com.google.android.gms.internal.ads.zzgce
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.b
import com.google.android.material.behavior.e
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

import app.legacy.bridge.FutureChain

import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import vc.TransportFactoryImpl

import app.wrapper.ContentInfoWrapper
import app.wrapper.ToolbarMenuListener

/**
 * _value is read only through casts, so calling a method meant for another value type throws
 * ClassCastException.
 */
class ContextAdapter(@JvmField var _value: Any?) :
        Jh.Provider, AppShutdown, ThreadUtils, ActivityRequest,
        zzfoy, OnFailureListener, zzapy, ViewCommand, zzgce, InstallReferrerStateListener,
        ObjectConstructor<Any?>, DiffCallback {

    constructor(v: Int) : this(initialValue(v))

    // Lets the toolbar's menu host handle the item first, then the toolbar's click listener.
    override fun handleMenuItem(menu: MenuModel, item: MenuItem): Boolean {
        // With no listener set on the menu view, the method returns false without asking anyone.
        val listener = (_value as ActionMenuView).A
        var handled = false
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuListener).target as Toolbar
            val consumed: Boolean
            if (toolbar.G.onMenuItemSelected(item)) {
                consumed = true
            } else {
                val clickListener = toolbar.I
                // The click listener must itself be a ContextAdapter wrapping an ActionBarImpl.
                // Its callback gets the item with 0 as the first argument.
                consumed = if (clickListener != null)
                    ((clickListener as ContextAdapter)._value as ActionBarImpl).callbackHolder.callback.onMenuItemSelected(0, item)
                else false
            }
            if (consumed) {
                handled = true
            }
        }
        return handled
    }

    override fun setExtras(data: Bundle) {
        C1.ContentInfoHelper.setExtras(_value as ContentInfo.Builder, data)
    }

    override fun setResult(result: Completer): Any {
        val classImpl = _value as FutureChain
        // A second call fails the check, so each FutureChain accepts one completer. The return
        // value is a label naming the chain.
        Preconditions.checkState("The result can only set once!", classImpl.completer == null)
        classImpl.completer = result
        return "FutureChain[${ classImpl }]"
    }

    override fun build(): ContentInfoHolder {
        // Builds the held ContentInfo.Builder and wraps the platform ContentInfo in two holders.
        return ContentInfoHolder(ContentInfoWrapper((_value as ContentInfo.Builder).build()))
    }

    override fun setLinkUri(uri: Uri?) {
        C1.ContentInfoHelper.setLinkUri(_value as ContentInfo.Builder, uri)
    }

    // Slides the view out in the swipe direction and hides it.
    override fun dismissView(view: View): Boolean {
        val behavior = _value as SwipeDismissBehavior<*>
        val thisRef = behavior
        // If the behavior refuses the swipe, the view is left untouched and the method returns
        // false.
        if (thisRef.canSwipeDismissView(view)) {
            val viewMap: WeakHashMap<*, *> = ViewHelper.viewMap
            val isRtl: Boolean
            isRtl = view.layoutDirection == 1
            val swipeDirection: Int = behavior.e

            // Direction 0 with RTL, or direction 1 with LTR, moves the view left by its width;
            // other combinations move it right. For example, a 300 px view with direction 1 in LTR
            // shifts by -300.
            val negative = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl
            val offset: Int = if (negative) -view.width else view.width

            view.offsetLeftAndRight(offset)
            view.alpha = 0f

            // The dismiss listener, if set, is told only after the view has been moved off and
            // made transparent.
            val listener = behavior.b
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    override fun setSource(source: Int) {
        C1.ContentInfoHelper.setSource(_value as ContentInfo.Builder, source)
    }

    /**
     * A null view gives all-zero bounds. Otherwise _value must be an IntArray of at least two
     * slots, which getLocationOnScreen overwrites with screen x and y. The same array is reused on
     * every call.
     */
    fun viewToJson(view: View?): JSONObject {
        if (view == null) return Gg.ViewBounds.toJson(0, 0, 0, 0)
        val width = view.width
        val height = view.height
        val arr = _value as IntArray
        view.getLocationOnScreen(arr)
        val location = arr
        return Gg.ViewBounds.toJson(
            location[0],
            location[1],
            width, height
        )
    }

    fun isSessionsEnabled(): Boolean? {
        val bundle = _value as Bundle
        // Returns null rather than false when the key is absent, so an unset flag can be told
        // apart from a disabled one.
        return if (bundle.containsKey("firebase_sessions_enabled"))
            bundle.getBoolean("firebase_sessions_enabled") else null
    }

    override fun get(): Any {
        val container = _value as W3.LanguageStore
        val dependency = container.instance as De.ProvidedDependency
        Utils.checkNotNull(dependency)
        return dependency
    }

    /**
     * Sends the event on the FIREBASE_APPQUALITY_SESSION transport with json encoding and default
     * priority.
     */
    fun logSessionEvent(sessionEvent: SessionEvent) {
        ((_value as qf.LazyProvider).get() as TransportFactoryImpl).getTransport("FIREBASE_APPQUALITY_SESSION",
            sc.EventEncoding("json"),
            Bc.EventTransformer(this, 28)
        ).schedule(sc.TransportEvent(sessionEvent, sc.EventPriority.DEFAULT, null),
            com.google.firebase.messaging.m_2(17)
        )
    }

    constructor(storageManager: StorageManager,
                samWithReceiverResolvers: Iterable<*>) :
            this(samWithReceiverResolvers as Any?) {
        // Only the resolver iterable becomes _value. storageManager must be a StorageManagerImpl,
        // or the cast throws.
        storageManager as StorageManagerImpl
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Gson's UnsafeAllocator creates the instance without running any constructor. Any failure is
     * rethrown as a RuntimeException that names the class.
     */
    override fun construct(): Any? {
        val type = _value as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    override fun prepareMenu(menu: MenuModel) {
        val callback = (_value as ActionMenuView).v
        callback?.prepareMenu(menu)
    }

    override fun onFailure(e: Exception) {
        // Only a RefreshException schedules a retry; any other failure is ignored.
        if (e is De.RefreshException) {
            val logger = Ne.TokenRefresher.logger
            logger.log("Failure to refresh token; scheduling refresh after failure")

            val refresher = (_value as Ce.TokenRefreshOwner).refresher as Ne.TokenRefresher
            val delaySeconds = refresher.delaySeconds.toInt()
            // Doubles the delay up to 960 seconds; any other value restarts at 30.
            val nextDelay: Long = when (delaySeconds) {
                // For example, 240 becomes 480, 480 becomes 960 and 960 stays 960. A delay of 45
                // is not on the ladder, so it restarts at 30.
                30, 60, 120, 240, 480 -> refresher.delaySeconds * 2
                960 -> 960L
                else -> 30L
            }
            refresher.delaySeconds = nextDelay
            val currentTime = System.currentTimeMillis()
            // The recorded next time and the posted delay both use the new delay in milliseconds,
            // so they describe the same refresh. A 60 s delay posts the runnable 60000 ms ahead.
            refresher.nextRefreshTimeMillis = refresher.delaySeconds * 1000L + currentTime
            logger.log(ModelToStringHelper.withPrefix(refresher.nextRefreshTimeMillis, "Scheduling refresh for "))
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000L)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // When this check on the adapter returns true, the callback does nothing; any Throwable
        // thrown later goes to dc.a.a.
        if (dc.a.b(this)) return

        val referrerClient = _value as InstallReferrerClient
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val referrerDetails: ReferrerDetails = try {
                        referrerClient.installReferrer
                    } catch (ignored: RemoteException) {
                        // A failed read of the details skips the preference write but still
                        // closes the connection.
                        try {
                            referrerClient.endConnection()
                        } catch (ignoredClose: Exception) {
                        }
                        return
                    }
                    val referrerUrl = referrerDetails.installReferrer
                    // Only referrers starting with fb or facebook are stored as install_referrer.
                    // is_referrer_updated is set on OK whether or not one was stored.
                    if (referrerUrl != null && (referrerUrl.startsWith("fb") || referrerUrl.startsWith("facebook"))) {
                        val appEventsValue = com.facebook.appevents.j_2.c()
                        val sharedPreferences = com.facebook.r_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putString("install_referrer", referrerUrl)
                        editor.apply()
                    }
                    val sharedPreferences1 = com.facebook.r_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    val editor1 = sharedPreferences1.edit()
                    editor1.putBoolean("is_referrer_updated", true)
                    editor1.apply()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    // FEATURE_NOT_SUPPORTED sets is_referrer_updated without storing a referrer.
                    // Other response codes write nothing.
                    val sharedPreferences = com.facebook.r_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("is_referrer_updated", true)
                    editor.apply()
                }
                else -> {
                }
            }
            try {
                // The connection is closed after every response code, and errors from closing are
                // swallowed.
                referrerClient.endConnection()
            } catch (ignored: Exception) {
            }
        } catch (th: Throwable) {
            dc.a.a(this, th)
        }
    }

    override fun zza(callbackId: Int, startTime: Long) {
        (_value as Mc.LatencyReporter).tracker.zzd(callbackId, System.currentTimeMillis() - startTime)
    }

    override fun zzb(callbackId: Int, startTime: Long, message: String?) {
        (_value as Mc.LatencyReporter).tracker.zze(callbackId, System.currentTimeMillis() - startTime, message)
    }

    override fun zza(): Ce.FutureResult {
        val loader = _value as Xc.AdLoader
        // Requests a BANNER from the loader's source with an empty Bundle, and returns the result
        // of zzb on that request.
        return loader.buildRequest(loader.source, null,
            "BANNER", null, null, 0,
            null, Bundle(), null).zzb()
    }

    override fun zza(ad: zzaqd) {
        (_value as zzcaf).zzd(ad)
    }

    constructor(context: Context, v: Int) : this(
        when (v) {
            // Flag 128 is PackageManager.GET_META_DATA, and a missing meta-data bundle becomes
            // Bundle.EMPTY. Any v other than 19 wraps a ReferrerTracker built with mode 2.
            19 -> context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: Bundle.EMPTY
            else -> ReferrerTracker(context, 2)
        }
    )

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: androidx.lifecycle.viewmodel.CreationExtras) :
            this(ViewModelProvider.create(store, factory, defaultCreationExtras))

    /**
     * The builder made here is the value that setExtras, setLinkUri, setSource and build read.
     */
    constructor(data: ClipData, source: Int) : this(C1.ContentInfoHelper.createBuilder(data, source))

    /**
     * Starts with a null value, so every cast-based method that reads it fails until _value is
     * assigned.
     */
    constructor() : this(null as Any?)

    companion object {
        private fun initialValue(i: Int): Any? {
            // 15 gives an empty HashMap and 24 an empty ConcurrentHashMap. Any other int gives
            // IntArray(2), the two-slot buffer viewToJson fills.
            if (i != 15) {
                if (i != 24) return IntArray(2)
                return ConcurrentHashMap<Any, Any>()
            }
            return HashMap<Any, Any>().let { HashMap<Any, Any>() }
        }
    }
}
