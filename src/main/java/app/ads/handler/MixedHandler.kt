/*
 * Gathers many unrelated callback and helper roles into one class: each role reads its state from
 * the single `payload` field, cast to the type that role needs, and only onComplete branches on
 * `kind`. The constructor used decides what `payload` holds, so calling a method whose expected
 * payload type differs fails with a cast exception. The roles include handling an ad launch-server
 * response, bridging web messages and media events into a web view, and cancelling or resuming a
 * queue of pending requests. They also include building image memory-cache keys and looking them
 * up. resolveCacheKey adds the size extra that lookupMemoryCache later compares against.
 */
package app.ads.handler

import adnetwork.ControllerHolder
import adnetwork.JsonData
import adnetwork.MessagingWebView
import adnetwork.PendingMessages
import adnetwork.PortCallback
import adnetwork.SdkFlags
import adnetwork.SdkLifecycle
import adnetwork.SdkMessage
import adnetwork.ServiceCall
import adnetwork.ServiceListener
import ads.RewardListener
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebMessage
import audio.VolumeMonitor
import bridge.JsBridge
import collection.ArrayVector
import com.elrino.identify.ui.camera.CameraActivity
import com.facebook.b
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import compat.QuirkSet
import core.CoreRegistry
import device.DeviceInfo
import dispatch.TaskCallback
import filesystem.PathFactory
import flow.ValueFlow
import frame.PendingRequest
import futures.ResultCallback
import image.BitmapBackedImage
import image.LoadHelpers
import image.LoadListener
import image.LoadedImage
import image.LoaderCore
import image.ParsedUri
import interaction.UserInteraction
import json.JsonUtil
import keys.UriKeyer
import level.LogLevel
import listener.ProcessListener
import logging.Logger
import media.MediaEventPublisher
import memory.CacheKey
import memory.CacheValue
import memory.MemoryStore
import memory.WeakEntry
import org.json.JSONObject
import pipeline.NodeHolder
import provider.InstanceProvider
import reflect.ClassRef
import request.ImageKeys
import request.LoadOptions
import request.LoadRequest
import request.RequestKeys
import resume.Resumable
import reward.RewardInfo
import rewarded.RewardedAdWrapper
import camera.CameraViewModel
import service.ServiceHandle
import setup.LoaderSetup
import shared.SharedUtils
import signal.CompletionSignal
import size.Dimensions
import size.PixelDimension
import size.ScaleMode
import size.SizePrecision
import surface.OutputSurface
import surface.ProcessorNode
import trace.Logcat
import viewability.JsonHelper
import workaround.DeviceQuirk
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

// One class serving several callback roles; `kind` selects the behaviour where roles share a method.
class MixedHandler(
    @JvmField var payload: Any?,
    @JvmField val kind: Int,
) : ResultCallback, ProcessListener, OnCompleteListener<Any>, org.chromium.net.c_2, InstanceProvider,
    RewardListener, ServiceListener {

    /**
     * Leaves `payload` null, so only roles that never read `payload` work with this instance;
     * `flag` is not stored.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kind 12 gets an ArrayVector backed by a 16-slot array, which cancelAll and resumeAll use.
     * Every other kind gets a two-element IntArray, which viewBoundsJson uses as scratch space for
     * screen coordinates.
     */
    constructor(kind: Int) : this(if (kind == 12) ArrayVector(arrayOfNulls<PendingRequest>(16)) else IntArray(2), kind)

    /**
     * Stores the loader as `payload` with kind 7, for lookupMemoryCache and resolveCacheKey.
     */
    constructor(loader: LoaderCore, setup: LoaderSetup) : this(loader, 7)

    /**
     * The payload is whatever DeviceQuirk the quirk set returns, possibly null.
     */
    constructor(quirks: QuirkSet) : this(quirks.get(DeviceQuirk::class.java) as DeviceQuirk?, 0)

    /**
     * Kind 4 only releases a latch and ignores the task's outcome. Any other kind treats `payload`
     * as DeviceInfo and records the App Set ID.
     */
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            4 -> (payload as CountDownLatch).countDown()
            else -> {
                val model = payload as DeviceInfo
                if (task.isSuccessful) {
                    model.appSetId = (task.result as AppSetIdInfo).id
                } else {
                    // A failed task may carry no exception, so a placeholder Throwable is made to
                    // keep the logged stack trace non-empty.
                    val t = task.exception ?: Throwable("Task failed with unknown exception.")
                    Logger.log("App Set ID is not available. Unexpected exception occurred: " + Log.getStackTraceString(t), 0, 1, true)
                }
                (model.appSetIdSignal as CompletionSignal).complete(true)
            }
        }
    }

    /**
     * Delegates to the wrapped provider and turns a null result into an NPE, so callers of provide
     * never receive null.
     */
    override fun provide(): Any {
        val provider = (payload as InstanceProvider).provide() as ServiceHandle?
        return provider ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Sets up a two-port web message channel, once per web view. Port 0 stays in the app and
     * receives page messages through PortCallback. Port 1 is transferred to the page in an empty
     * WebMessage, with `s` parsed as the target origin.
     */
    fun initEventMessaging(s: String?) {
        val model = payload as MessagingWebView
        b(model, 16).f()
        if (s != null) {
            // A channel that already exists is kept, so repeated calls with a URL do not post a
            // second port to the page.
            if (model.messageChannel == null) {
                val pair = model.createWebMessageChannel()
                val channel = PortChannel(pair)
                pair.getOrNull(0)?.setWebMessageCallback(PortCallback(model))
                val msg = WebMessage("", arrayOf(pair.getOrNull(1)))
                model.postWebMessage(msg, Uri.parse(s))
                model.messageChannel = channel
            }
        } else {
            Logger.log("ADCWebViewModule: initializeEventMessaging failed due to url = null", 0, 1, true)
        }
    }

    /**
     * Shorthand for log at DEBUG level.
     */
    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    /**
     * Forwards to logMessage only when isLoggable accepts the level.
     */
    fun log(lvl: LogLevel, msg: String) {
        if (isLoggable(lvl)) {
            logMessage(lvl, msg)
        }
    }

    /**
     * Reads the latest value of the scan state flow, treated as a Result. Only a successful result
     * triggers onImageSaved, with its value cast to a nullable String. A missing or failed result
     * is ignored.
     */
    override fun onFinished() {
        val viewModel = CameraActivity.getViewModel(payload as CameraActivity)
        val event = (viewModel.scanState.flow as ValueFlow<*>).value as Result<*>?
        if (event != null) {
            if (event.isSuccess) {
                CameraViewModel.onImageSaved(viewModel, event.getOrNull() as String?)
            }
        }
    }

    override fun onStarted() {}

    override fun onCancelled() {}

    /**
     * Opens a read channel on the File held in `payload`. It throws FileNotFoundException when the
     * file cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    override fun f(): FileChannel {
        return FileInputStream(payload as File).channel
    }

    /**
     * Handles the launch-server reply. On success, the response is parsed and written to a file
     * under the controller's storage path before its fields are read. The controller URL, SHA-1
     * and status are then copied onto the controller. Depending on status and SHA-1, the SDK is
     * shut down, the current controller is kept, or a new controller download is submitted. A
     * failed call only calls onLaunchFailed.
     */
    override fun onRequestComplete(call: ServiceCall, message: SdkMessage, map: Map<*, *>?) {
        val controller = (payload as ControllerHolder).controller
        if (call.succeeded) {
            val response = JsonUtil.parse(call.response, "Parsing launch response")
            controller.getSettings()
            JsonUtil.putString(response, "sdkVersion", "4.8.0")
            JsonUtil.writeToFile(response, (controller.storage.path as String) + "026ae9c9824b3e483fa6c71fa88f57ae27816141")
            try {
                val controllerInfo = response.optObject("controller")
                controller.controllerUrl = controllerInfo.optString("url")
                controller.controllerSha1 = controllerInfo.optString("sha1")
                controller.status = response.optString("status")
                controller.applyLaunchResponse(response)
                // Queued messages are flushed only after applyLaunchResponse, and the size is read
                // under the queue's own lock.
                val pending = PendingMessages.queue
                val hasPending = synchronized(pending) {
                    pending.size != 0
                }
                if (hasPending) {
                    PendingMessages.flush()
                }
            } catch (e: Exception) {
                try {
                    val file = File((controller.storage.path as String) + "026ae9c9824b3e483fa6c71fa88f57ae27816141")
                    file.delete()
                } catch (ignored: Exception) {
                }
            }

            // A "disable" status is honoured unless forceController is set. The controller file is
            // deleted and the SDK shut down. Control then falls through to the not-loaded check
            // below.
            if (controller.status == "disable" && !SdkFlags.forceController) {
                try {
                    File((controller.storage.path as String) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5").delete()
                } catch (ignored: Exception) {
                }
                CoreRegistry.getInstance().getLogger().log("Launch server response with disabled status. Disabling AdColony until next launch.", 0, 1, true)
                SdkLifecycle.shutdown()
            } else {
                // `&&` binds tighter than `||`, so forceController alone is enough to go on to the
                // download step even with an empty URL or status.
                if (controller.controllerUrl != "" && controller.status != "" || SdkFlags.forceController) {
                    // If a controller is already loaded and the previous response's controller
                    // SHA-1 equals the new one, only the stored response is replaced. No download
                    // happens and the method returns.
                    if (controller.controllerLoaded) {
                        val previous = controller.launchResponse
                        if (previous != null &&
                            previous.optObject("controller").optString("sha1") == response.optObject("controller").optString("sha1")
                        ) {
                            controller.launchResponse = response
                            return
                        }
                        Logger.log("Controller sha1 does not match, downloading new controller.", 0, 1, true)
                    }
                    // Asks the web services to download the controller URL to the controller file
                    // path, with TaskCallback kind 14 handling completion. The new response is
                    // stored before returning.
                    val request = JsonData()
                    JsonUtil.putString(request, "url", controller.controllerUrl)
                    JsonUtil.putString(request, "filepath", (controller.storage.path as String) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5")
                    controller.webServices.submit(ServiceCall(SdkMessage(0, "WebServices.download", request), TaskCallback(controller, 14)))
                    controller.launchResponse = response
                    return
                }
                Logger.log("Missing controller status or URL. Disabling AdColony until next launch.", 0, 0, true)
            }
            // Reached after a disabled or incomplete response. The controller is disabled only
            // when none is loaded yet.
            if (!controller.controllerLoaded) {
                CoreRegistry.getInstance().getLogger().log("Incomplete or disabled launch server response. Disabling AdColony until next launch.", 0, 0, false)
                controller.disable()
            }
        } else {
            controller.onLaunchFailed()
        }
    }

    /**
     * Collects every pending continuation first, then cancels them all with the same exception.
     * After cancelling, the vector must be empty; otherwise an IllegalStateException is thrown.
     */
    fun cancelAll(e: CancellationException) {
        val vector = payload as ArrayVector
        val size = vector.size
        val list = ArrayList<Resumable<*>>(size)
        for (i in 0 until size) {
            list.add((vector.items[i] as PendingRequest).continuation)
        }
        for (i in 0 until size) {
            list[i].cancel(e)
        }
        if (!vector.isEmpty()) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    /**
     * If the processor node has already been released, the surface is closed and not handed on.
     * Otherwise it is passed to node.post.
     */
    override fun onSuccess(result: Any?) {
        val output = result as OutputSurface
        val node = (payload as NodeHolder).node as ProcessorNode
        if (node.released.get()) {
            output.close()
            return
        }
        node.post(
            com.unity3d.services.ads.a(6, node, output),
            com.applovin.impl.mediation.ads.f_2(output, 24),
        )
    }

    /**
     * Only logs; no cleanup happens here.
     */
    override fun onFailure(e: Throwable) {
        Logcat.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e)
    }

    /**
     * A null view yields all-zero bounds. Otherwise the view's on-screen x and y are written into
     * the shared two-element payload array and combined with its current width and height.
     */
    fun viewBoundsJson(view: View?): JSONObject {
        if (view == null) {
            return JsonHelper.bounds(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val iArr = payload as IntArray
        view.getLocationOnScreen(iArr)
        return JsonHelper.bounds(iArr[0], iArr[1], width, height)
    }

    /**
     * Loggable when the payload's threshold level compares at or below `lvl`. For example, with a
     * DEBUG threshold, any level that compares at or above DEBUG passes.
     */
    fun isLoggable(lvl: LogLevel): Boolean {
        return (payload as LogLevel).compareTo(lvl) <= 0
    }

    /**
     * Duration must be strictly positive; zero or a negative value throws before anything is sent.
     * The player volume is fixed at 1.0 and the device volume comes from VolumeMonitor.
     */
    fun sendMediaStart(duration: Float) {
        if (duration <= 0.0f) {
            throw IllegalArgumentException("Invalid Media duration")
        }
        val model = payload as MediaEventPublisher
        // checkActive on the publisher runs before any event is built.
        SharedUtils.checkActive(model)
        Xj_invokeGuard@ run {
            val jSONObject = JSONObject()
            JsonHelper.put(jSONObject, "duration", duration)
            JsonHelper.put(jSONObject, "mediaPlayerVolume", 1.0f)
            JsonHelper.put(jSONObject, "deviceVolume", VolumeMonitor.getInstance().deviceVolume)
            JsBridge.invoke(model.session.getWebView(), "publishMediaEvent", "start", jSONObject)
        }
    }

    /**
     * Volume must lie in the closed range 0.0 to 1.0; for example, 1.0 passes and 1.01 throws.
     */
    fun sendVolumeChange(volume: Float) {
        if (volume < 0.0f || volume > 1.0f) {
            throw IllegalArgumentException("Invalid Media volume")
        }
        val model = payload as MediaEventPublisher
        SharedUtils.checkActive(model)
        val jSONObject = JSONObject()
        JsonHelper.put(jSONObject, "mediaPlayerVolume", volume)
        JsonHelper.put(jSONObject, "deviceVolume", VolumeMonitor.getInstance().deviceVolume)
        JsBridge.invoke(model.session.getWebView(), "publishMediaEvent", "volumeChange", jSONObject)
    }

    /**
     * Publishes an adUserInteraction media event whose interaction type is always CLICK.
     */
    fun publishClick() {
        val interactionType = UserInteraction.CLICK
        val model = payload as MediaEventPublisher
        SharedUtils.checkActive(model)
        val jSONObject = JSONObject()
        JsonHelper.put(jSONObject, "interactionType", interactionType)
        JsBridge.invoke(model.session.getWebView(), "publishMediaEvent", "adUserInteraction", jSONObject)
    }

    /**
     * Forwards to the wrapper's listener; the reward details are not passed on.
     */
    override fun onUserEarnedReward(reward: RewardInfo) {
        (payload as RewardedAdWrapper).listener.onUserEarnedReward()
    }

    /**
     * Returns a cached image for `key` only if reading is enabled and the cached entry fits the
     * request. An unshareable image is removed from both caches once found. A hardware bitmap is
     * refused unless the request allows hardware. The stored size must also match the request.
     */
    fun lookupMemoryCache(
        request: LoadRequest,
        key: CacheKey,
        size: Dimensions,
        scale: ScaleMode,
    ): CacheValue? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        val store = (payload as LoaderCore).config.memoryCacheLazy.value as MemoryStore?
        val cached: CacheValue? = if (store != null) {
            synchronized(store.lock) {
                // The strong cache is checked first. On a miss, the first weak entry whose image
                // is still reachable is used, and the weak cache is then cleaned up.
                var found = store.strongCache.get(key)
                if (found == null) {
                    val weakCache = store.weakCache
                    val list = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (list != null) {
                        val count = list.size
                        for (i in 0 until count) {
                            val entry = list[i] as WeakEntry
                            val image = entry.imageRef.get() as LoadedImage?
                            val candidate = if (image != null) CacheValue(image, entry.extras) else null
                            if (candidate != null) {
                                found = candidate
                                break
                            }
                        }
                        weakCache.cleanUp()
                    }
                }
                // Images that cannot be shared are taken out of the cache once handed out.
                if (found != null && !found.image.isShareable()) {
                    // The lock is re-entered on the same object, which Kotlin's synchronized
                    // allows.
                    synchronized(store.lock) {
                        store.strongCache.remove(key)
                        (store.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                    }
                }
                found
            }
        } else {
            null
        }
        if (cached == null) {
            return null
        }
        val image = cached.image
        val bitmapImage = image as? BitmapBackedImage
        if (bitmapImage != null) {
            val config = bitmapImage.bitmap.config
            if (SharedUtils.isHardware(config ?: Bitmap.Config.ARGB_8888) &&
                !(LoadHelpers.getExtra(request, RequestKeys.ALLOW_HARDWARE) as Boolean)
            ) {
                return null
            }
        }

        // When the key carries a size extra (see resolveCacheKey), the cached entry is valid only
        // for exactly that requested size string.
        val sizeKey = key.extras["coil#size"] as String?
        if (sizeKey != null) {
            if (sizeKey != size.toString()) {
                return null
            }
        } else {
            val sampled = cached.extras["coil#is_sampled"] as? Boolean
            val isSampled = sampled ?: false
            val precision = request.precision
            // `&&` binds first: the check runs for sampled entries, or for a non-original size
            // combined with a precision other than INEXACT.
            if (isSampled || size != Dimensions.ORIGINAL && precision != SizePrecision.INEXACT) {
                val width = image.width
                val height = image.height
                val maxSize: Dimensions = if (image is BitmapBackedImage) {
                    LoadHelpers.getExtra(request, ImageKeys.MAX_BITMAP_SIZE) as Dimensions
                } else {
                    Dimensions.ORIGINAL
                }
                val requestedWidth = size.width
                val maxWidth = maxSize.width
                // A dimension that is not a pixel value counts as Int.MAX_VALUE, so the smaller of
                // the requested size and the max bitmap size wins.
                val targetWidth = Math.min(
                    if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE,
                    if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE,
                )
                val requestedHeight = size.height
                val maxHeight = maxSize.height
                val targetHeight = Math.min(
                    if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE,
                    if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE,
                )
                var multiplier = targetWidth.toDouble() / width
                val heightMultiplier = targetHeight.toDouble() / height
                // If either target is unbounded, FIT is used regardless of `scale`.
                val effectiveScale = if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                val abs: Int
                // Example: image 100x200, target 50x50 gives multipliers 0.5 (width) and 0.25
                // (height). Ordinal 0 keeps the larger, 0.5, with a difference of |50-100| = 50.
                // Ordinal 1 keeps the smaller, 0.25, with a difference of |50-200| = 150.
                when (effectiveScale.ordinal) {
                    0 -> {
                        if (multiplier > heightMultiplier) {
                            abs = Math.abs(targetWidth - width)
                        } else {
                            abs = Math.abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                    }
                    1 -> {
                        if (multiplier < heightMultiplier) {
                            abs = Math.abs(targetWidth - width)
                        } else {
                            abs = Math.abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A difference of at most one pixel always passes. Beyond that, precision ordinal
                // 0 needs an exact 1.0 multiplier, while ordinal 1 accepts any multiplier up to
                // 1.0, i.e. no upscaling.
                if (abs > 1) {
                    when (precision.ordinal) {
                        0 -> if (multiplier != 1.0) return null
                        1 -> if (!(multiplier <= 1.0)) return null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return cached
    }

    /**
     * An explicit memoryCacheKey on the request wins. Otherwise the loader's keyers are tried in
     * order, and the first one whose class accepts `o` and returns a non-null string supplies the
     * key. With no key found, null is returned.
     */
    fun resolveCacheKey(
        request: LoadRequest,
        o: Any,
        options: LoadOptions,
        listener: LoadListener,
    ): CacheKey? {
        val str = request.memoryCacheKey
        val map = request.memoryCacheKeyExtras
        if (str != null) {
            return CacheKey(str, map)
        }
        val loader = payload as LoaderCore
        val list = loader.components.keyers
        val size = list.size
        var resolved: String? = null
        for (i in 0 until size) {
            val pair = list[i] as Pair<*, *>
            val keyer = pair.component1() as UriKeyer
            if ((pair.component2() as ClassRef).isInstance(o)) {
                resolved = when (keyer.kind) {
                    // Resource URIs are keyed with the configuration's uiMode bits masked by 0x30,
                    // the platform's night-mode mask. The same resource therefore gets separate
                    // entries per night mode.
                    0 -> {
                        val uri = o as ParsedUri
                        if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            "$uri:${configuration.uiMode and 0x30}"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = o as ParsedUri
                        val scheme = uri.scheme
                        // Only file URIs or scheme-less URIs that have a path are keyed here.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" &&
                            LoadHelpers.pathSegments(uri).firstOrNull() == "android_asset" ||
                            !(LoadHelpers.getOption(options, ImageKeys.ADD_LAST_MODIFIED) as Boolean)
                        ) {
                            null
                        } else {
                            val path = LoadHelpers.filePath(uri)
                            if (path != null) {
                                val metadata = options.fileSystem.metadata(PathFactory.fromString(path, false))
                                "$uri-${metadata.lastModified}"
                            } else {
                                null
                            }
                        }
                    }
                    else -> (o as ParsedUri).text
                }
                if (resolved != null) {
                    break
                }
            }
        }
        if (resolved == null) {
            return null
        }
        val toMutableMap2 = map.toMutableMap()
        // With any transformations, the requested size is added as an extra. lookupMemoryCache
        // then accepts the entry only for that exact size.
        if (!(LoadHelpers.getExtra(request, RequestKeys.TRANSFORMATIONS) as List<*>).isEmpty()) {
            toMutableMap2["coil#size"] = options.size.toString()
        }
        return CacheKey(resolved, toMutableMap2)
    }

    /**
     * Resumes every pending continuation with Unit, then empties the vector. When the vector is
     * empty the range is 0..-1, so nothing is resumed.
     */
    fun resumeAll() {
        val vector = payload as ArrayVector
        val last = IntRange(0, vector.size - 1).last
        for (index in 0..last) {
            (vector.items[index] as PendingRequest).continuation.resumeWith(Result.success(Unit))
        }
        vector.clear()
    }

    /**
     * logMessage is the target that log forwards to once isLoggable passes; its body is empty.
     */
    companion object {
        @JvmStatic
        fun logMessage(level: LogLevel, msg: String) {}
    }
}
