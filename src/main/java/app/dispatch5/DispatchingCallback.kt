/*
 * Adapts one class to many callback, factory and provider interfaces. Each instance's kind picks a
 * role, and target holds the object that role works on; the constructors set both. Methods cast
 * target to whatever their role expects, so an instance only works through the methods that match
 * the constructor that built it, and other calls fail with a cast error. The roles include
 * resuming a coroutine from an HTTP reply, handling a deferred deep-link fetch, relaying menu
 * events, turning camera frames into JPEG packets, updating a versioned store state with
 * compare-and-set, and converting a trace to a metric. Some constructors also act at once: they
 * register a listener, build a dialog Uri, or clear restored preferences.
 */
package app.dispatch5

import adloader.AdLoader
import ads.AdSlot
import android.app.Activity
import android.app.BroadcastOptions
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.View
import appcompat.DelegateImpl
import appcompat.PanelState
import appcontext.ContextHolder
import bundles.ProviderBundle
import cachekeys.DigestUpdater
import callbacks.ResultSink
import cameraimpl.ExifData
import cameraimpl.Transforms
import camerainternal.QuirkList
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.common.api.internal.u
import com.google.android.gms.common.internal.f_2
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.Trace
import com.google.gson.internal.ObjectConstructor
import contextutils.ContextHelper
import coroutines.Resumable
import coroutines.Scope
import datastore.DataState
import datastore.FinalState
import datastore.ReadErrorState
import datastore.StoreState
import datastore.UninitializedState
import deps.Dependency
import devicequirks.DeviceQuirk
import devicequirks.QuirkRegistry
import enums.EnumValues
import errors.NoBranchException
import errors.NullBodyException
import eventstore.EventDatabaseHelper
import exif.ExifParser
import factories.SnapshotFactory
import fido.RequestOptions
import fidoclient.FidoClient
import fidoclient.TaskResultCallback
import flows.StateHolder
import flows.StateHolders
import gamesapi.ClientWrapper
import http.ApiCall
import http.ApiCallback
import http.ApiResponse
import http.MethodInvocation
import httperrors.HttpException
import imagecapture.JpegInput
import imagepackets.ImagePacket
import imageproxy.CaptureException
import imageproxy.ImageFrame
import imageutil.CodecException
import imageutil.ComponentConfig
import insets.InsetsCompat
import insets.InsetsListener
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import jpegprocessing.JpegQuirkCheck
import jpegquirks.JpegMetadataQuirk
import kotlin.jvm.internal.J_2
import legacyapi.LegacyDelegate
import listeners.RegistrationListener
import loaders.FetcherFactory
import loaders.FetcherLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ResourceIdLoader
import measurement.MeasurementHost
import measurement.NetworkCallback
import menu.MenuImpl
import menu.MenuPresenterCallback
import menu.SubMenuImpl
import menupresenter.MenuPresenter
import modernapi.Api28Delegate
import navigation.StackEntry
import navigation.StackOwner
import perfcounters.PerfCounter
import perfproto.TraceMetric
import perfsessions.PerfSessionData
import providers.InstanceProvider
import reflection.ReflectionHelper
import results.ActivityResultData
import results.ResultCallback
import runtime.ComposedService
import runtime.Module
import screens.AdSettings
import screens.SheetDialog
import settings.StoreConfig
import sheets.EdgeToEdgeCallback
import shared.Strings
import support.BroadcastHelper
import support.MeasurementComponent
import yuv.YuvConverter

class DispatchingCallback : u, InstanceProvider, ResultCallback, ApiCallback, MenuPresenterCallback, NetworkCallback,
    SnapshotFactory, InsetsListener, LoaderFactory, FetcherFactory, DigestUpdater, ObjectConstructor<Any> {

    companion object {
        @JvmField
        var instance: DispatchingCallback? = null

        /**
         * Encodes a YUV frame to JPEG at the requested quality, cropped and rotated, then re-reads
         * Exif from the encoded bytes; a codec or Exif failure becomes a CaptureException. Because
         * the output is already cropped, its size is the crop size and its crop rect starts at the
         * origin. The sensor-to-buffer matrix is translated by minus the crop origin so sensor
         * points land in cropped coordinates: with crop left 100 and top 50, buffer point (100,
         * 50) becomes (0, 0). The frame is not closed here; apply closes it.
         */
        @JvmStatic
        @Throws(CaptureException::class)
        fun processYuv(input: JpegInput): ImagePacket {
            val packet = input.packet
            val image = packet.data as ImageFrame
            val cropRect = packet.cropRect
            val bytes: ByteArray
            try {
                bytes = YuvConverter.yuvToJpeg(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: CodecException) {
                throw CaptureException("Failed to encode the image to JPEG.", e)
            }
            val exif: ExifData
            try {
                // Exif is parsed from the freshly encoded bytes rather than taken from the input
                // packet, so it describes the JPEG actually returned.
                val stream = ByteArrayInputStream(bytes)
                exif = ExifData(ExifParser(stream))
            } catch (e: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val sensorTransform = packet.sensorToBufferTransform
            Transforms.normalizedRect
            val matrix = Matrix(sensorTransform)
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            // 256 is the same format code that apply routes to processJpeg and that processJpeg's
            // result carries, so both paths produce packets of one format.
            return ImagePacket(bytes, exif, 256, size, rect, packet.rotationDegrees, matrix, packet.captureResult)
        }
    }

    /**
     * Role selector fixed at construction. createLoader, onMenuModeChanged and onOpenSubMenu
     * branch on it, with 21 and 7 as their special cases; every other value takes the default
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role works on; each method casts it to its own expected type.
     */
    @JvmField
    var target: Any? = null

    /**
     * The client argument is not stored; only the options are kept, and accept passes them on with
     * each request.
     */
    constructor(client: FidoClient, options: RequestOptions) {
        kind = 1
        target = options
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Picks a default target by kind. Kind 14 starts the store state as uninitialized for
     * currentState and updateState, kind 24 gives updateDigest its four-byte scratch buffer, and
     * any kind not listed gets an insertion-ordered map, which loadRewardedAd uses as its per-id
     * slot table.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> target = StateHolders.of(UninitializedState.INSTANCE)
            // The delegate class depends on whether the device runs API 28 or later; both receive
            // the same argument.
            15 -> target = if (Build.VERSION.SDK_INT >= 28) Api28Delegate(18) else LegacyDelegate(18)
            20 -> target = QuirkRegistry.QUIRKS.get(DeviceQuirk::class.java)
            24 -> target = ByteBuffer.allocate(4)
            26 -> target = HashMap<Any?, Any?>()
            else -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * kind and target are assigned before this object is handed to the listener, so the
     * registration already sees them set.
     */
    constructor(wrapper: ClientWrapper, sink: ResultSink) {
        kind = 10
        target = sink
        val listener = RegistrationListener(this, 1)
        wrapper.client.zzC(listener)
    }

    constructor(context: Context, scope: Scope, config: StoreConfig) {
        kind = 12
        target = scope
    }

    /**
     * Builds a dialog Uri for action and stores it as target; null parameters become an empty
     * bundle. The ordinals are mapped to action names, 1 to "context_choose" and 2 to
     * "join_tournament", and any other ordinal throws. Actions in that list are addressed to the
     * authority formatted from "fb.gg"; every other action goes to the authority and path prefix
     * from the other helpers. Either way the path ends in "/dialog/" plus the action, so
     * "join_tournament" gives "/dialog/join_tournament".
     */
    constructor(action: String, parameters: Bundle?) {
        kind = 27
        val params = parameters ?: Bundle()
        val ordinals = EnumValues.ordinals(2)
        val actions = ArrayList<String>(ordinals.size)
        for (ordinal in ordinals) {
            val name: String = when (ordinal) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
            actions.add(name)
        }
        val uri: Uri
        if (actions.contains(action)) {
            com.facebook.r_2.a_3
            uri = com.facebook.internal.E_2.a(
                Strings.format("%s", "format(format, *args)", 1, arrayOf<Any>("fb.gg")),
                "/dialog/" + action, params
            )
        } else {
            uri = com.facebook.internal.E_2.a(
                com.facebook.internal.E_2.p(), com.facebook.r_2.e() + "/dialog/" + action,
                params
            )
        }
        target = uri
    }

    /**
     * Stores the "com.google.android.gms.appid" preferences as target and uses a marker file in
     * the no-backup directory to detect a restore. Android backup does not restore that directory,
     * so a missing marker alongside non-empty preferences means the preferences came back through
     * a restore, and they are then cleared with a synchronous commit. The marker is created first,
     * so the clear happens at most once while the file survives. If creating the marker fails, the
     * failure is only logged and the preferences are kept.
     */
    constructor(context: Context) {
        kind = 28
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    // Both the read and the clear lock on this instance.
                    val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) { sharedPreferences.edit().clear().commit() }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(quirks: QuirkList) {
        kind = 23
        target = JpegQuirkCheck(quirks)
    }

    /**
     * target must be the suspended continuation that is waiting for this call; a transport failure
     * resumes it with that throwable.
     */
    override fun onFailure(call: ApiCall, t: Throwable) {
        (target as Resumable<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Resumes the waiting continuation exactly once. An unsuccessful status resumes it with an
     * HttpException wrapping the response, and a successful one with the body. A successful reply
     * with a null body is treated as an error that names the service and method from the request's
     * MethodInvocation tag; the !! throws if that tag is absent.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val successful = response.raw.isSuccessful
        val continuation = target as Resumable<Any?>
        if (successful) {
            val body = response.body
            if (body == null) {
                val request = call.request()
                val invocation = request.tag(MethodInvocation::class.java)!!
                val service = invocation.service
                val error = NullBodyException(
                    "Response from " + service.name + "." + invocation.method.name +
                        " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(Result.failure(error))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    /**
     * Kind 21 expects Resources as target and builds a resource-id loader over the registry's
     * Uri-to-InputStream loader. Every other kind returns a FetcherLoader around this object,
     * whose createDataFetcher then needs a ContentResolver target.
     */
    override fun createLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            21 -> {
                val uriLoader = registry.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                ResourceIdLoader(resources, uriLoader)
            }
            else -> FetcherLoader(this)
        }
    }

    /**
     * Only 200, 204 and 304 with no exception count as a successful fetch. Anything else, such as
     * 500 or a 200 carrying an IOException, falls to the warning at the end, which logs the status
     * and the exception.
     */
    override fun handleDeepLinkResponse(status: Int, error: IOException?, body: ByteArray?) {
        val host = target as MeasurementHost
        if ((status == 200 || status == 204 || status == 304) && error == null) {
            val prefs = host.prefs
            MeasurementHost.requireInitialized(prefs)
            // The fetched flag is set before the body is checked, so an empty or unparsable reply
            // still counts as fetched.
            prefs.deferredDeepLinkFetched.set(true)
            val logger = host.logger
            if (body == null || body.isEmpty()) {
                MeasurementHost.requireLogger(logger)
                logger.verbose.log("Deferred Deep Link response empty.")
                return
            }
            val deepLink: String
            val gclid: String
            val gbraid: String
            val gadSource: String
            val timestamp: Double
            val bundle: Bundle
            val component: MeasurementComponent
            try {
                // The body is decoded as UTF-8. Missing keys default to empty strings and a
                // timestamp of 0.0.
                val json = JSONObject(String(body))
                deepLink = json.optString("deeplink", "")
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementHost.requireLogger(logger)
                    logger.verbose.log("Deferred Deep Link is empty.")
                    return
                }
                gclid = json.optString("gclid", "")
                gbraid = json.optString("gbraid", "")
                gadSource = json.optString("gad_source", "")
                timestamp = json.optDouble("timestamp", 0.0)
                bundle = Bundle()
                component = host.component
                MeasurementHost.requireInitialized(component)
            } catch (e: JSONException) {
                MeasurementHost.requireLogger(logger)
                logger.error.logWithArg(e, "Failed to parse the Deferred Deep Link response. exception")
                return
            }
            val componentHost = component.host as MeasurementHost
            // The link is accepted only if some installed activity resolves a VIEW intent for it;
            // otherwise the warning below logs gclid, gbraid and the link.
            if (!TextUtils.isEmpty(deepLink)) {
                val context = componentHost.context
                val activities = context.packageManager
                    .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                if (activities != null && !activities.isEmpty()) {
                    // gbraid and gad_source go into the event only when non-empty, while gclid is
                    // always put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid)
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource)
                    }
                    bundle.putString("gclid", gclid)
                    bundle.putString("_cis", "ddp")
                    // The "_cmp" event is logged before the link is stored, so it is recorded even
                    // if persisting below fails.
                    host.analytics.logEvent("auto", "_cmp", bundle)
                    if (TextUtils.isEmpty(deepLink)) {
                        return
                    }
                    try {
                        val editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                        editor.putString("deeplink", deepLink)
                        // Preferences have no double type, so the timestamp is stored as the long
                        // holding its IEEE bit pattern; a reader must convert it back with
                        // Double.fromBits.
                        editor.putLong("timestamp", timestamp.toRawBits())
                        // No broadcast goes out unless the link and timestamp were committed.
                        if (!editor.commit()) {
                            return
                        }
                    } catch (e: RuntimeException) {
                        val componentLogger = componentHost.logger
                        MeasurementHost.requireLogger(componentLogger)
                        componentLogger.error.logWithArg(e, "Failed to persist Deferred Deep Link. exception")
                        return
                    }
                    val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                    val broadcastContext = componentHost.context
                    // Below API 34 a plain broadcast is sent; from 34 on it carries options built
                    // by BroadcastHelper from BroadcastOptions.makeBasic.
                    if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(intent)
                        return
                    }
                    BroadcastHelper.sendBroadcast(
                        broadcastContext, intent,
                        BroadcastHelper.configureOptions(BroadcastOptions.makeBasic()).toBundle()
                    )
                    return
                }
            }
            MeasurementHost.requireLogger(logger)
            logger.warning.logWithThreeArgs(
                "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                gclid, gbraid, deepLink
            )
            return
        }
        val logger = host.logger
        MeasurementHost.requireLogger(logger)
        logger.warning.logWithTwoArgs(status, error, "Network Request for Deferred Deep Link failed. response, exception")
    }

    /**
     * Wraps the task's completion source in a TaskResultCallback and sends it to the client's
     * service, together with the RequestOptions stored by the kind 1 constructor, so the service's
     * reply completes the task.
     */
    override fun accept(client: Any?, source: Any?) {
        val gmsClient: f_2 = client as zzp
        val completionSource = source as TaskCompletionSource<*>
        val callback = TaskResultCallback(completionSource)
        (gmsClient.service as zzs).zzc(callback, target as RequestOptions)
    }

    /**
     * Kind 7 works on a DelegateImpl. A closing submenu is mapped to its root menu, and a linear
     * search finds the panel whose menu is that root; a null panel list counts as empty, so
     * nothing closes. For a submenu, the panel close is reported with the root menu and the panel
     * is closed with true. For a root menu, the caller's allMenusAreClosing is passed on.
     */
    override fun onMenuModeChanged(menu: MenuImpl, allMenusAreClosing: Boolean) {
        when (kind) {
            7 -> {
                var closedMenu = menu
                val rootMenu = closedMenu.getRootMenu()
                var index = 0
                val isSubMenu = rootMenu !== closedMenu
                if (isSubMenu) {
                    closedMenu = rootMenu
                }
                val delegate = target as DelegateImpl
                val panels = delegate.panels
                val count = panels?.size ?: 0
                var panel: PanelState?
                while (true) {
                    if (index >= count) {
                        panel = null
                        break
                    }
                    panel = panels!![index]
                    if (panel != null && panel.menu === closedMenu) {
                        break
                    }
                    index++
                }
                if (panel != null) {
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing)
                    }
                }
            }
            else -> {
                // Default role: closing a submenu closes the whole root menu with false. The
                // presenter's callback, if set, then gets the event with the original menu.
                if (menu is SubMenuImpl) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                val callback = (target as MenuPresenter).callback
                callback?.onMenuModeChanged(menu, allMenusAreClosing)
            }
        }
    }

    /**
     * Sends the response code parsed from the result intent, with the intent's extras, to
     * activity.d when that is non-null. The activity is finished in every case. A log line is
     * written unless the result code is -1 and the response code is 0; for example, result code 0
     * with response code 0 is still logged.
     */
    override fun onBillingDialogFinished(result: Any) {
        val activityResult = result as ActivityResultData
        val activity = target as ProxyBillingActivity
        val data = activityResult.data
        val responseCode = zzb.zzc(data, "ProxyBillingActivity")
        val receiver = activity.d
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivity",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * A null value adds nothing, not even the key bytes. Otherwise the key is hashed, then the int
     * as four big-endian bytes, which is the ByteBuffer default order: 258 adds 00 00 01 02.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val number = value as Int?
        if (number != null) {
            messageDigest.update(keyBytes)
            // Every call shares the four-byte buffer from kind 24, so it is locked and its
            // position is reset to 0 first; without the reset, a second putInt would overflow the
            // buffer.
            synchronized(target as ByteBuffer) {
                (target as ByteBuffer as Buffer).position(0)
                messageDigest.update((target as ByteBuffer).putInt(number).array())
            }
        }
    }

    /**
     * Replaces the dialog's edge-to-edge callback with one built from the latest insets. The old
     * callback is removed from the behavior's W_2 collection, and the new one gets the dialog
     * window and is added only if absent, so repeated inset passes leave one registered callback.
     * The insets are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val dialog = target as SheetDialog
        val callback = dialog.edgeToEdgeCallback
        if (callback != null) {
            dialog.behavior.W_2.remove(callback)
        }
        val newCallback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = newCallback
        newCallback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val callbacks = behavior.W_2
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    /**
     * target must be a ProviderBundle whose seven slots hold four dependencies, two modules and a
     * component config. They are passed to ComposedService in the order first to fourth, then
     * fifth, sixth and seventh.
     */
    override fun createSnapshot(): Any {
        val bundle = target as ProviderBundle
        val first = bundle.first as Dependency
        val fifth = bundle.fifth as Module
        val sixth = bundle.sixth as Module
        val second = bundle.second as Dependency
        val third = bundle.third as Dependency
        val fourth = bundle.fourth as Dependency
        val seventh = bundle.seventh as ComponentConfig
        return ComposedService(first, second, third, fourth, fifth, sixth, seventh)
    }

    override fun createDataFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.m_2(1, uri, target as ContentResolver)
    }

    /**
     * Builds a new EventDatabaseHelper on every call, for the
     * "com.google.android.datatransport.events" database at the current schema version, using the
     * context held by target.
     */
    override fun get(): Any {
        val context = (target as ContextHolder).context as Context
        val version = EventDatabaseHelper.SCHEMA_VERSION
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", version)
    }

    /**
     * Kind 7 only reacts to root menus: when the delegate has an action bar and a window callback
     * and is not destroyed, the callback gets onMenuOpened with feature id 108. It returns true
     * for every menu.
     */
    override fun onOpenSubMenu(menu: MenuImpl): Boolean {
        when (kind) {
            7 -> {
                if (menu === menu.getRootMenu()) {
                    val delegate = target as DelegateImpl
                    if (delegate.hasActionBar) {
                        val callback = delegate.window.callback
                        if (callback != null && !delegate.destroyed) {
                            callback.onMenuOpened(108, menu)
                        }
                    }
                }
                return true
            }
            else -> {
                // Default role: the presenter's own menu is never forwarded and yields false. Any
                // other menu must be a SubMenuImpl and is passed to the presenter's callback,
                // whose answer is returned, or false if no callback is set.
                val presenter = target as MenuPresenter
                val presenterMenu = presenter.menu
                var handled = false
                if (menu !== presenterMenu) {
                    (menu as SubMenuImpl).item
                    val callback = presenter.callback
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(menu)
                    }
                }
                return handled
            }
        }
    }

    /**
     * Calls the stored no-argument constructor. Each reflective failure becomes a RuntimeException
     * that names the constructor; for an InvocationTargetException the cause is the exception the
     * constructor itself threw, not the wrapper.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            ReflectionHelper.accessor
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Starts at most one rewarded-ad load per call. The two lists are parallel by index, and
     * nothing loads unless the last enable flag is true; an empty enable list makes last() throw.
     * The first id whose flag is true decides the outcome: with ids [a, b, c] and flags [false,
     * true, true], a is skipped, b is handled and c is never looked at.
     */
    fun loadRewardedAd(activity: Activity, adsIdList: List<String>, adsEnableList: List<Boolean>) {
        if (!adsEnableList.last()) {
            return
        }
        val iterator = adsIdList.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val nextIndex = index + 1
            val adId = iterator.next()
            if (adsEnableList[index]) {
                val adsDisabled = AdSettings.getInstance().disabled
                @Suppress("UNCHECKED_CAST")
                val slots = target as LinkedHashMap<String, AdSlot>
                val slot = slots[adId]
                // A slot in state 2 counts as a load in progress, and a slot that reports
                // available already holds an ad. Either of these, or the global disabled setting,
                // stops a new request.
                val loading = slot != null && slot.state == 2
                val available = slot != null && slot.isAvailable()
                if (!adsDisabled && !loading && !available) {
                    // A fresh slot replaces the old one before the load starts, so the id is
                    // tracked while its request runs.
                    slots[adId] = AdSlot()
                    val simpleName = DispatchingCallback::class.java.simpleName
                    com.bumptech.glide.c_2.f(simpleName, "loadReward: $adId")
                    val reference = WeakReference(activity)
                    // The reference handed to the callback is filled with the loader's return
                    // value only after loadRewarded returns.
                    val requestRef = J_2(0)
                    requestRef.a = AdLoader.getInstance().loadRewarded(
                        activity, adId,
                        RewardLoadCallback(adId, this, requestRef, index, adsIdList, reference, adsEnableList)
                    )
                    return
                }
                val simpleName = DispatchingCallback::class.java.simpleName
                com.bumptech.glide.c_2.f(simpleName, "canRequestAd: $adId")
                return
            }
            index = nextIndex
        }
    }

    /**
     * Routes the frame by format: 35 goes to processYuv, 256 goes to processJpeg, and any other
     * format throws IllegalArgumentException. The image frame is closed once on every path: after
     * processing on success, and before rethrowing if reading the format or processing fails.
     * Closing only after processing lets the encoders read the planes first.
     */
    @Throws(CaptureException::class)
    fun apply(input: Any): Any {
        val jpegInput = input as JpegInput
        val packet = jpegInput.packet
        val format: Int
        try {
            format = packet.format
        } catch (e: Throwable) {
            (packet.data as ImageFrame).close()
            throw e
        }
        val data = packet.data
        val result: ImagePacket
        try {
            if (format != 35) {
                if (format != 256) {
                    throw IllegalArgumentException("Unexpected format: $format")
                }
                result = processJpeg(jpegInput)
            } else {
                result = processYuv(jpegInput)
            }
        } catch (e: Throwable) {
            (packet.data as ImageFrame).close()
            throw e
        }
        (data as ImageFrame).close()
        return result
    }

    /**
     * Requires a Trace target, as built with kind 5. Counters, custom attributes and sessions are
     * copied into the builder, and each subtrace is converted by a new kind 5 instance, so nested
     * traces become nested metrics to any depth.
     */
    fun toMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        builder.setName((target as Trace).d)
        builder.setClientStartTimeUs((target as Trace).k.a)
        val trace = target as Trace
        builder.setDurationUs(trace.k.b(trace.l))
        @Suppress("UNCHECKED_CAST")
        for (counter in (target as Trace).e.values as Collection<PerfCounter>) {
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        @Suppress("UNCHECKED_CAST")
        val subtraces = (target as Trace).h as ArrayList<Trace>
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                builder.addSubtrace(DispatchingCallback(subtrace, 5).toMetric())
            }
        }
        builder.putAllCustomAttributes((target as Trace).attributes)
        val sessionTrace = target as Trace
        // Sessions are copied under the lock on the session list, so concurrent additions cannot
        // change the list during iteration. Null entries are dropped and the copy is read-only.
        val sessions: List<PerfSessionData> = synchronized(sessionTrace.g) {
            val list = ArrayList<PerfSessionData>()
            @Suppress("UNCHECKED_CAST")
            for (session in sessionTrace.g as List<PerfSessionData?>) {
                if (session != null) {
                    list.add(session)
                }
            }
            Collections.unmodifiableList(list)
        }
        val protos = PerfSessionData.buildProtos(sessions)
        // When buildProtos returns null, no sessions are added.
        if (protos != null) {
            builder.addAllPerfSessions(Arrays.asList(*protos))
        }
        return builder.build() as TraceMetric
    }

    fun currentState(): StoreState {
        return (target as StateHolder).value as StoreState
    }

    /**
     * Throws if the stack snapshot has no entries.
     */
    fun lastEntryId(): Int {
        return ((target as StackOwner).snapshot().entries.last() as StackEntry).id
    }

    /**
     * With no metadata quirk, the whole buffer up to its capacity is copied out unchanged. With
     * the quirk, the byte walk below decides where the JPEG starts.
     */
    fun processJpeg(input: JpegInput): ImagePacket {
        val packet = input.packet
        val image = packet.data as ImageFrame
        val quirk = (target as JpegQuirkCheck).quirk as JpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer = image.planes()[0].buffer()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            var searchIndex = 2
            var markerIndex = 2
            // Walk the marker segments up to start-of-scan; if they don't line up,
            // fall back to the first start-of-image marker and drop what precedes it.
            while (true) {
                // -1 is the byte 0xFF as a signed Kotlin Byte. Each segment's two-byte big-endian
                // length counts the length bytes but not the marker, hence the extra 2: a segment
                // at index 2 with length bytes 00 10 moves the next marker to 2 + 16 + 2 = 20.
                // Reaching the start-of-scan marker keeps the data from index 0.
                if (markerIndex + 4 <= capacity && bytes[markerIndex].toInt() == -1) {
                    if (bytes[markerIndex + 1].toInt() != -38) {
                        markerIndex += ((bytes[markerIndex + 2].toInt() and 0xff) shl 8 or
                            (bytes[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // The search for a start-of-image pair begins at index 2. If none is found,
                    // start stays -1 and the full-capacity copy is returned untrimmed.
                    while (true) {
                        val next = searchIndex + 1
                        if (next >= capacity) {
                            start = -1
                            break
                        }
                        if (bytes[searchIndex].toInt() == -1 && bytes[next].toInt() == -40) {
                            start = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // Copies from start up to the buffer's limit, dropping any bytes past it.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
                break
            }
        } else {
            val buffer = image.planes()[0].buffer()
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        // Exif, size, crop, rotation and transform are passed through from the input packet; a
        // null Exif throws here.
        val exif = packet.exif
        Objects.requireNonNull(exif)
        val size = packet.size
        val sensorTransform = packet.sensorToBufferTransform
        val captureResult = packet.captureResult
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        return ImagePacket(bytes, exif, 256, size, cropRect, rotationDegrees, sensorTransform, captureResult)
    }

    /**
     * Lock-free update of the shared state holder. newState replaces an uninitialized or
     * read-error state, or a DataState with a lower version. A FinalState, or a DataState at the
     * same or a higher version, is kept, and any other type throws. With a current version of 3, a
     * new version 3 is dropped and a new version 4 wins.
     */
    fun updateState(newState: StoreState) {
        var holder: StateHolder
        var current: Any?
        var next: StoreState
        do {
            holder = target as StateHolder
            current = holder.value
            next = current as StoreState
            if (next !is ReadErrorState && next != UninitializedState.INSTANCE) {
                if (next !is DataState) {
                    if (next !is FinalState) {
                        throw NoBranchException(0)
                    }
                    // continue jumps to the loop condition with next still equal to current, so
                    // the compare-and-set writes the same value back and ends the loop; it only
                    // repeats if another thread changed the state in between.
                    continue
                }
                if (newState.version <= next.version) {
                    continue
                }
            }
            next = newState
        } while (!holder.compareAndSet(current, next))
    }
}
