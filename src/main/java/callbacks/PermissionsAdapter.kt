/*
 * Gathers several unrelated callbacks behind one kind value: Adjust session-failure logging, a
 * background task launcher, a loader factory, Gson collection construction and a get() selected by
 * kind. The companion parses a permissions JSON response into granted, declined and expired lists.
 * toPacket turns a CaptureInput into an ImagePacket. It reads Exif from format-256 buffers and,
 * unless ImageRotationQuirk is registered, applies the remaining rotation to the output size, crop
 * and transform. settingsStore and localStore create their static singletons on first call.
 */
package callbacks

import ads.AdEventSource

import camera.CaptureResultInfo
import camera.CaptureSettings
import camera.ConfigOption

import cameracore.CaptureException

import camerautil.Checks
import camerautil.ExifData
import camerautil.Transforms

import exif.ExifReader

import formatting.ExifFormats

import imageinfo.ResultImageInfo

import loaders.DelegatingLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.RemoteUrl

import permissions.PermissionSet

import pipeline.CaptureInput

import processing.ImagePacket

import quirks.ImageRotationQuirk
import quirks.QuirkRegistry

import settings.SettingsStore

import storage.LocalStore

import tasks.BackgroundTask
import tasks.TaskLauncher
import tasks.TaskOptions
import tasks.TaskStatus

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.Size

import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.facebook.e_2
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.gms.internal.measurement.zzqr
import com.google.gson.internal.ObjectConstructor

import flags.FlagDefinitions
import flags.FlagSupplier

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * kind picks the get() branch. Cases 4 to 14 are listed, and anything else, 15 included, takes the
 * else branch.
 */
class PermissionsAdapter(@JvmField val kind: Int) : OnSessionTrackingFailedListener, FlagSupplier, TaskLauncher, AdEventSource, LoaderFactory, e_2, ObjectConstructor<Any> {

    /**
     * Sets kind to 19, so an adapter built this way takes get()'s else branch.
     */
    constructor(options: TaskOptions) : this(19)

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(jSONObject: JSONObject): PermissionSet {
            // getJSONObject and getJSONArray throw JSONException when permissions or data is
            // missing. Fields inside each entry use the lenient opt accessors instead.
            val jSONArray = jSONObject.getJSONObject("permissions").getJSONArray("data")
            val granted = ArrayList<String>()
            val declined = ArrayList<String>()
            val expired = ArrayList<String>()
            val length = jSONArray.length()
            for (i in 0 until length) {
                // optJSONObject gives null for a non-object entry, and optString on null throws
                // NullPointerException, so every entry must be an object.
                val item = jSONArray.optJSONObject(i)
                val permission: String = item.optString("permission")
                // Skips empty names and the entry named installed. Status matching is exact and
                // case-sensitive, so other values such as pending are dropped. Example:
                // [{permission:email,status:granted},{permission:installed,status:granted}] yields
                // granted [email] and empty declined and expired lists.
                if (permission.length != 0 && permission != "installed") {
                    val status = item.optString("status")
                    if (status != null) {
                        when (status) {
                            "declined" -> declined.add(permission)
                            "granted" -> granted.add(permission)
                            "expired" -> expired.add(permission)
                        }
                    }
                }
            }
            // All three lists are always set; each may be empty but none is null.
            val permissionSet = PermissionSet()
            permissionSet.granted = granted
            permissionSet.declined = declined
            permissionSet.expired = expired
            return permissionSet
        }
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Wraps the registry's RemoteUrl-to-InputStream loader in a DelegatingLoader, passing 1 as
        // its second argument.
        return DelegatingLoader(registry.build(RemoteUrl::class.java, InputStream::class.java), 1)
    }

    override fun a(): String {
        return "fb_extend_sso_token"
    }

    override fun b(): String {
        return "oauth/access_token"
    }

    // Turns a captured image and its request into a packet, reading Exif data for JPEG images.
    fun toPacket(input: Any): Any {
        // input must be a CaptureInput; anything else throws ClassCastException.
        val captureInput = input as CaptureInput
        val image = captureInput.image
        val exif: ExifData?
        if (image.getFormat() == 256) {
            // Only format 256, which the checks below require to carry Exif, is parsed. The first
            // plane's buffer is copied from position 0 up to its capacity.
            try {
                val formats: ExifFormats = ExifData.FORMATS
                val buffer = image.getPlanes()[0].getBuffer()
                buffer.rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val stream = ByteArrayInputStream(bytes)
                exif = ExifData(ExifReader(stream))
                // The copy left the position at the end, so the buffer is rewound again for later
                // readers of the plane.
                image.getPlanes()[0].getBuffer().rewind()
            } catch (e: IOException) {
                // A parse IOException becomes a CaptureException, so callers handle a single error
                // type.
                throw CaptureException("Failed to extract EXIF data.", e)
            }
        } else {
            exif = null
        }
        val useExifRotation: Boolean
        // With ImageRotationQuirk registered, the Exif rotation is not applied, and the packet
        // keeps the request's rotation, crop and transform.
        if (QuirkRegistry.quirks.get(ImageRotationQuirk::class.java) != null) {
            val option: ConfigOption = CaptureSettings.OPTION
            useExifRotation = false
        } else {
            useExifRotation = true
        }
        val request = captureInput.request
        val packet: ImagePacket
        // Only format-256 images without the quirk take this path; every other image keeps the
        // request's geometry.
        if (useExifRotation && image.getFormat() == 256) {
            Checks.requireNonNull(exif, "JPEG image must have exif.")
            val size = Size(image.getWidth(), image.getHeight())
            // Subtracts the rotation already recorded in Exif. Request 90 with Exif 90 gives 0, so
            // the size is kept.
            val rotation = request.rotationDegrees - exif!!.getRotation()
            val outputSize: Size
            // The double modulo maps negative values into 0..359, so -90 becomes 270. When
            // Transforms.isRightAngleRotation accepts the result, width and height swap: 640x480
            // becomes 480x640.
            if (Transforms.isRightAngleRotation((rotation % 360 + 360) % 360)) {
                outputSize = Size(size.height, size.width)
            } else {
                outputSize = size
            }
            // Maps the source rectangle onto the output rectangle with the remaining rotation. The
            // crop goes through this matrix, is sorted so that left <= right and top <= bottom
            // after rotating, and is rounded to whole pixels.
            val matrix = Transforms.rectToRect(RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()),
                    RectF(0.0f, 0.0f, outputSize.width.toFloat(), outputSize.height.toFloat()), rotation, false)
            val cropRect = RectF(request.cropRect)
            matrix.mapRect(cropRect)
            cropRect.sort()
            val rect = Rect()
            cropRect.round(rect)
            // The packet's rotation slot gets the Exif rotation, not the remainder computed above.
            val exifRotation = exif.getRotation()
            // Copies the request's sensor-to-buffer matrix, then applies the rotation after it, so
            // the request's own matrix stays unchanged.
            val transform = Matrix(request.sensorToBufferTransform)
            transform.postConcat(matrix)
            // getImageInfo() must return a ResultImageInfo, or this cast throws.
            val captureResult: CaptureResultInfo = (image.getImageInfo() as ResultImageInfo).captureResult
            image.getFormat()
            packet = ImagePacket(image, exif, image.getFormat(), outputSize, rect, exifRotation, transform, captureResult)
        } else {
            val cropRect = request.cropRect
            val captureResult: CaptureResultInfo = (image.getImageInfo() as ResultImageInfo).captureResult
            val transform = request.sensorToBufferTransform
            val size = Size(image.getWidth(), image.getHeight())
            // A format-256 image still requires Exif on this path, even though its rotation is not
            // applied.
            if (image.getFormat() == 256) {
                Checks.requireNonNull(exif, "JPEG image must have Exif.")
            }
            // Uses the image's own size and the request's rotation, crop and transform as given.
            packet = ImagePacket(image, exif, image.getFormat(), size, cropRect, request.rotationDegrees, transform, captureResult)
        }
        return packet
    }

    /**
     * Lazy creation: the inner check under the SettingsStore class lock covers another thread that
     * created the instance while this one waited.
     */
    fun settingsStore(): SettingsStore {
        if (SettingsStore.instance == null) {
            synchronized(SettingsStore::class.java) {
                if (SettingsStore.instance == null) {
                    SettingsStore.instance = SettingsStore()
                }
            }
        }
        return SettingsStore.instance!!
    }

    /**
     * Reads LocalStore.instance, or creates and stores it, while holding this adapter's monitor,
     * then returns the stored or new instance.
     */
    fun localStore(): LocalStore {
        var store: LocalStore?
        synchronized(this) {
            synchronized(this) {
                store = LocalStore.instance
                if (store == null) {
                    store = LocalStore()
                    LocalStore.instance = store
                }
            }
        }
        return store!!
    }

    /**
     * Each call returns a new, empty ArrayList for Gson to fill.
     */
    override fun construct(): Any {
        return ArrayList<Any>()
    }

    override fun onSessionTrackingFailed(failure: AdjustSessionFailure) {
        Log.d("StudioAdjust", "Session failure callback called!")
        Log.d("StudioAdjust", "Session failure data: " + failure.toString())
    }

    /**
     * Starts a new BackgroundTask for value and returns SUCCESS without waiting for the task.
     */
    override fun launch(value: String): TaskStatus {
        BackgroundTask(value).start()
        return TaskStatus.SUCCESS
    }

    // Returns the measurement flag value selected by kind.
    override fun get(): Any {
        // There is no case 15 here, so 15 takes the else branch. Only kind 7 skips reading
        // FlagDefinitions.ALL. Kinds 5, 8, 12 and 14, and the else branch, convert their result
        // with toInt().
        return when (kind) {
            4 -> {
                val flags = FlagDefinitions.ALL
                zzql.zzb()
            }
            5 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzS().toInt()
            }
            6 -> {
                val flags = FlagDefinitions.ALL
                zzqr.zzc()
            }
            7 -> zzph.zzd()
            8 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzY().toInt()
            }
            9 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzH()
            }
            10 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzE()
            }
            11 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzJ()
            }
            12 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzm().toInt()
            }
            13 -> {
                val flags = FlagDefinitions.ALL
                zzqo.zza()
            }
            14 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzi().toInt()
            }
            else -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzT().toInt()
            }
        }
    }
}
