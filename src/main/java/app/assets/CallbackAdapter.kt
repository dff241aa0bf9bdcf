/*
 * Routes many unrelated callback interfaces through one class: where a method serves several uses,
 * the kind code picks a branch, and each branch casts payload to the type it expects. Completer
 * hooks hand the completer to the payload and return a label. Task hooks log, count down, run or
 * translate results, and camera hooks adjust rotation or forward images. onDownloaded is the
 * heaviest path: it parses a tensor file, renames its keys, builds an AssetLoader, then feeds or
 * downloads each AssetSpec's rule file.
 */
package app.assets

import ads.TokenCallback
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import bridge.CallbackRelay
import camera.CaptureError
import camera.ImageQueue
import camera.RotationInfo
import camera.RotationListener
import camera.SessionHandle
import capture.RepeatingRequestWaiter
import com.elrino.identify.model.TypeInsets
import com.applovin.impl.sdk.c_2
import com.applovin.impl.v4_2
import com.facebook.internal.m_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.z_2
import com.unity3d.ads.IUnityAdsTokenListener
import concurrent.Completer
import concurrent.FutureResolver
import consumer.ConsumedValue
import consumer.ValueConsumer
import crashguard.CrashGuard
import download.DownloadCallback
import download.DownloadTask
import errors.UnmatchedBranchException
import executors.ExecutorSource
import futures.PendingFuture
import futureutil.AsyncTransform
import futureutil.FutureChain
import handlers.EventHandler
import logging.Logger
import mapping.Mapper
import observers.ObserverRegistry
import preview.TextureViewImplementation
import processing.ImageCaptureRequest
import reader.ImageSource
import reader.ImageSourceListener
import records.ParsedRecord
import reports.QueuedReport
import reports.ReportCall
import rules.RuleLoadedCallback
import scaling.ScaledView
import services.MessagingRpc
import services.ReportQueue
import storage.KeyValueStore
import surface.SurfaceNode
import surface.SurfaceOutput
import surface.SurfaceRequestHolder
import surface.SurfaceTarget
import tasks.TaskResultHandler
import transform.TransformUtils
import windowinsets.InsetsListener
import windowinsets.WindowInsetsData
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import org.json.JSONObject

/**
 * A payload of the wrong type fails with ClassCastException at the cast inside the called method,
 * not at construction.
 */
class CallbackAdapter(@JvmField val payload: Any?, @JvmField val kind: Int) :
    DownloadCallback,
    Continuation<Any?, Any?>,
    FutureResolver,
    ImageSourceListener,
    Mapper,
    c_2.b,
    m_2,
    ValueConsumer,
    IUnityAdsTokenListener,
    OnCompleteListener<Any?>,
    RotationListener,
    InsetsListener,
    AsyncTransform
{
    // Fixes kind at 8, which no when in this class names, so such an instance takes each else
    // branch.
    constructor(function: Function2<*, *, *>) : this(function, 8)

    override fun a(event: c_2.a) {
        com.applovin.impl.sdk.d_2.a(payload as com.applovin.impl.sdk.d_2, event)
    }

    override fun map(value: Any?): Any? {
        return com.applovin.impl.sdk.ad.b.z(payload as com.applovin.impl.sdk.ad.d_2, value as v4_2)
    }

    // Each branch gives the completer to the payload and returns a string label; kinds other than
    // 3, 20, 23 and 24 assume a TextureViewImplementation.
    override fun attachCompleter(completer: Completer): Any? {
        return when (kind) {
            3 -> {
                val waiter = payload as RepeatingRequestWaiter
                waiter.completer = completer
                "WaitForRepeatingRequestStart[$waiter]"
            }
            20 -> {
                val executor = ExecutorSource.directExecutor()
                val future = payload as PendingFuture
                // Links the pending future to the completer instead of storing the completer on
                // the payload.
                FutureChain.propagate(false, future, completer, executor)
                "nonCancellationPropagating[$future]"
            }
            23 -> {
                val holder = payload as SurfaceRequestHolder
                holder.completer = completer
                "SettableFuture hashCode: " + holder.hashCode()
            }
            24 -> {
                (payload as SurfaceOutput).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            else -> {
                (payload as TextureViewImplementation).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kind 14 hands the value to an EventHandler; any other kind calls the relay's handler.
        // Generics are erased, so the unchecked cast only checks that handler is a Function1, and
        // a wrong parameter type surfaces only where the handler uses its argument.
        when (kind) {
            14 -> {
                val consumed = value as ConsumedValue
                val handler = payload as EventHandler
                handler.invoke(consumed)
            }
            else -> {
                val relay = payload as CallbackRelay
                (relay.handler as Function1<Any?, Any?>).invoke(value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRotationChanged(info: RotationInfo) {
        // Each target's rotation comes from its own rotationDegrees and mirroring, so one event
        // updates every node in the map.
        for ((target, node) in payload as Map<SurfaceTarget, SurfaceNode>) {
            // Example: device rotation 0 and rotationDegrees 90 give -90; unmirrored that
            // normalizes to 270, mirrored it becomes 90. The added 360 is needed because Kotlin's
            // % keeps the sign of a negative left operand.
            var rotation = info.rotation - target.rotationDegrees
            if (target.mirrored) {
                rotation = -rotation
            }
            val bounds = TransformUtils.normalizedRect
            // Normalize into [0, 360)
            val normalized = (rotation % 360 + 360) % 360
            node.updateRotation(normalized, -1)
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        // Ordinals 0, 1 and 2 select getInsets arguments 1, 2 and 7; any other ordinal throws
        // UnmatchedBranchException. The insets are returned as received.
        val type = (payload as TypeInsets).ordinal
        val impl = insets.impl
        val values = when (type) {
            0 -> impl.getInsets(1)
            1 -> impl.getInsets(2)
            2 -> impl.getInsets(7)
            else -> throw UnmatchedBranchException(0)
        }
        // The !! throws NullPointerException if getInsets returned null, before any padding is
        // set.
        view.setPadding(values!!.left, values.top, values.right, values.bottom)
        return insets
    }

    override fun onImageAvailable(source: ImageSource) {
        when (kind) {
            // The count is raised under the queue's lock before onImage runs, and onImage itself
            // runs outside the lock.
            6 -> {
                val queue = payload as ImageQueue
                synchronized(queue.lock) {
                    queue.pendingCount++
                }
                queue.onImage(source)
            }
            else -> {
                val request = payload as ImageCaptureRequest
                // A null image and an IllegalStateException from acquireLatest both end in
                // onFailure with the same message; only the thrown case carries a cause.
                try {
                    val image = source.acquireLatest()
                    if (image != null) {
                        request.onImageReady(image)
                    } else {
                        request.onFailure(CaptureError("Failed to acquire latest image", null))
                    }
                } catch (e: IllegalStateException) {
                    request.onFailure(CaptureError("Failed to acquire latest image", e))
                }
            }
        }
    }

    override fun g(enabled: Boolean) {
        val raw = payload as String
        // Nothing happens when enabled is false. Otherwise the record is stored under its name
        // only if both primary and secondary are non-null, and any exception from parsing or
        // storing is caught and dropped.
        if (enabled) {
            try {
                val record = ParsedRecord(raw)
                if (record.primary != null && record.secondary != null) {
                    KeyValueStore.put(record.name, record.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    // Removes the payload itself, of any type, by reassigning observers under the registry lock,
    // so two dispose calls cannot interleave their read and write.
    fun dispose() {
        val observer = payload
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = ObserverRegistry.observers - observer
        }
    }

    fun applyScale(value: Float): Float {
        // Reads the scale value anew on each call.
        return (payload as ScaledView).scale.value() * value
    }

    override fun onComplete(task: Task<Any?>) {
        // Kinds 17 to 19 ignore the task; 19 cancels with mayInterruptIfRunning false, so a run
        // already in progress finishes. Other kinds deliver handler.value only on success, yet
        // report true to the listener either way.
        when (kind) {
            17 -> z_2.b(payload as Intent)
            18 -> (payload as B_2).b.trySetResult(null)
            19 -> (payload as ScheduledFuture<*>).cancel(false)
            else -> {
                val successful = task.isSuccessful
                val handler = payload as TaskResultHandler
                if (successful) {
                    handler.deliver(handler.value)
                }
                handler.listener.onResult(true)
            }
        }
    }

    override fun onUnityAdsTokenReady(token: String?) {
        // A null token becomes an empty string, so onSuccess never receives null.
        val value = token ?: ""
        (payload as TokenCallback).onSuccess(value)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            1 -> {
                // The bare cast only asserts the payload type. A successful enqueue returns true
                // even when the report file cannot be deleted; that case is only logged.
                payload as ReportQueue
                val sent: Boolean
                if (task.isSuccessful) {
                    val result = task.result as QueuedReport
                    val logger = Logger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val reportFile = result.reportFile
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    sent = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    sent = false
                }
                return sent
            }
            // Releases one latch count whatever the task's outcome.
            2 -> {
                (payload as CountDownLatch).countDown()
                return null
            }
            // Continues with the Task that ReportCall.call returns; the incoming task is not read.
            4 -> return (payload as ReportCall).call() as Task<*>
            5 -> {
                (payload as Runnable).run()
                return Tasks.forResult<Any?>(null)
            }
            else -> {
                // getResult with IOException rethrows an IOException failure as is, while other
                // failures surface as RuntimeExecutionException; a null bundle counts as
                // SERVICE_NOT_AVAILABLE.
                payload as MessagingRpc
                val b = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, unregistered, then error. Example:
                // error RST throws INSTANCE_ID_RESET, and error TIMEOUT throws IOException
                // TIMEOUT. A bundle with none of these is logged with a fresh Throwable for its
                // stack trace and throws SERVICE_NOT_AVAILABLE.
                val string = b.getString("registration_id")
                if (string != null) {
                    return string
                }
                val string2 = b.getString("unregistered")
                if (string2 != null) {
                    return string2
                }
                val string3 = b.getString("error")
                if ("RST" == string3) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (string3 != null) {
                    throw IOException(string3)
                }
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: $b",
                    Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    // Every AssetSpec in the payload list shares the one loader built from this file; any parse or
    // rename failure leaves all of them unprocessed.
    @Suppress("UNCHECKED_CAST")
    override fun onDownloaded(file: File) {
        val handlers = payload as ArrayList<AssetSpec>
        val keyMap = AssetLoader.keyMap
        // Layout: 4-byte little-endian header length, JSON header of shapes, then float data
        val ruleTable: HashMap<String, Tensor>? = run {
            if (CrashGuard.isCrashing(AssetFiles::class.java)) {
                return@run null
            }
            // The inner catch turns ordinary exceptions such as I/O, JSON or buffer errors into a
            // null table; only Errors and other non-Exception throwables reach the outer catch and
            // CrashGuard.
            try {
                try {
                    val fis = FileInputStream(file)
                    // available() sizes the buffer, and every later bounds check compares against
                    // this size; a shorter file makes readFully throw, giving null.
                    val size = fis.available()
                    val dis = DataInputStream(fis)
                    val byteData = ByteArray(size)
                    dis.readFully(byteData)
                    dis.close()
                    if (size < 4) {
                        return@run null
                    }
                    val bb = ByteBuffer.wrap(byteData, 0, 4)
                    bb.order(ByteOrder.LITTLE_ENDIAN)
                    val keyLength = bb.int
                    // The header length must fit in the bytes after the 4-byte prefix.
                    if (keyLength < 0 || keyLength > size - 4) {
                        return@run null
                    }
                    var position = keyLength + 4
                    if (size < position) {
                        return@run null
                    }
                    val keyStr = String(byteData, 4, keyLength, Charsets.UTF_8)
                    val jsonObject = JSONObject(keyStr)
                    // An empty header object makes names() return null, and the exception from
                    // length() makes the whole result null.
                    val keys = jsonObject.names()
                    val length = keys.length()
                    val keyArray = arrayOfNulls<String>(length)
                    for (index in 0 until length) {
                        keyArray[index] = keys.getString(index)
                    }
                    // Sorting fixes the order in which float blocks are read: tensors lie back to
                    // back in ascending key order, whatever the key order in the JSON text.
                    if (length > 1) {
                        Arrays.sort(keyArray)
                    }
                    val table = HashMap<String, Tensor>()
                    for (key in keyArray) {
                        if (key == null) {
                            continue
                        }
                        val jsonArray = jsonObject.getJSONArray(key)
                        val shapeLength = jsonArray.length()
                        val shape = IntArray(shapeLength)
                        // Example: header {"b":[2,3],"a":[4]} with data at position p reads a as 4
                        // floats at p, then b as 6 floats at p+16. An empty shape gives one float,
                        // and a zero dimension gives none. Each product is checked as a Long
                        // against the remaining bytes, so a huge shape is rejected before the Int
                        // conversion.
                        var dataLength = 1
                        for (index in 0 until shapeLength) {
                            val dim = jsonArray.getInt(index)
                            if (dim < 0) {
                                return@run null
                            }
                            shape[index] = dim
                            val total = dataLength.toLong() * dim
                            if (total * 4 > size - position) {
                                return@run null
                            }
                            dataLength = total.toInt()
                        }
                        val byteLength = dataLength * 4
                        val end = position + byteLength
                        if (end > size) {
                            return@run null
                        }
                        val byteBuffer = ByteBuffer.wrap(byteData, position, byteLength)
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val data = Tensor(shape)
                        // Copies dataLength little-endian floats into the new Tensor's data array.
                        byteBuffer.asFloatBuffer().get(data.data, 0, dataLength)
                        table[key] = data
                        position = end
                    }
                    return@run table
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                CrashGuard.handle(AssetFiles::class.java, e)
            }
            null
        }

        // Keys found in keyMap are renamed, and a key mapped to null makes the table null. If
        // reading keyMap throws, or CrashGuard marks AssetLoader, keys stay as parsed. Two keys
        // renamed to the same name keep whichever one HashMap iteration visits last.
        val renamedTable: HashMap<String, Tensor>? = run {
            if (ruleTable == null) {
                return@run null
            }
            val filteredRule = HashMap<String, Tensor>()
            val redirects: Map<String, String>? = if (!CrashGuard.isCrashing(AssetLoader::class.java)) {
                try {
                    AssetLoader.keyMap
                } catch (e: Throwable) {
                    CrashGuard.handle(AssetLoader::class.java, e)
                    null
                }
            } else {
                null
            }
            for ((entryKey, value) in ruleTable) {
                var key = entryKey
                if (redirects != null && redirects.containsKey(entryKey)) {
                    key = redirects[entryKey] ?: return@run null
                }
                filteredRule[key] = value
            }
            filteredRule
        }

        // A constructor exception yields no loader, and then no spec is processed.
        val bridge: AssetLoader? = if (renamedTable != null) {
            try {
                AssetLoader(renamedTable)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (bridge != null) {
            for (spec in handlers) {
                // Example: use case text with version 3 gives text_3_rule inside
                // AssetFiles.directory().
                val ruleFileName = "${spec.useCase}_${spec.version}_rule"
                val ruleCallback = RuleLoadedCallback(15, spec, bridge)
                val ruleFile = File(AssetFiles.directory(), ruleFileName)
                val url = spec.url
                // Downloads only when a URL exists and the file is missing. Otherwise the callback
                // gets the local path directly, even when no file exists there.
                if (url != null && !ruleFile.exists()) {
                    DownloadTask(url, ruleFile, ruleCallback).execute()
                    continue
                }
                ruleCallback.onDownloaded(ruleFile)
            }
        }
    }

    // Ignores the input and returns the session's result future.
    override fun apply(input: Any?): PendingFuture {
        return (payload as SessionHandle).resultFuture
    }
}
