/*
 * Combines an Adjust session-success logger, a BitmapCache that keeps nothing, camera controls
 * whose calls do nothing or return empty results, and a get() selected by kind. obtain and
 * obtainDirty always allocate a new bitmap, and put recycles what it receives, so no bitmap is
 * reused. The companion holds two static instance slots, a piecewise-linear interpolate helper,
 * and log methods that only call r_2.i with the behavior. managerInstance lazily builds and caches
 * the static f_2 instance. registerAccessToken maps a token to fixed replacement text in the
 * shared x_2.d map.
 */
package callbacks

import ads.AdEventSink

import bitmaps.BitmapCache

import broadcast.BroadcastHub

import camera.CameraControls
import camera.OptionBundle
import camera.SessionSetup

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log

import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.facebook.LoggingBehavior
import com.facebook.f_2
import com.facebook.internal.x_2
import com.facebook.r_2
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzqc
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.internal.measurement.zzqx
import com.google.android.gms.internal.measurement.zzrj
import com.google.gson.internal.ObjectConstructor

import concurrency.PendingResult

import flags.FlagDefinitions
import flags.FlagSupplier

import futures.CompletedFutures
import futures.ImmediateResult

import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections

/**
 * Declared open, unlike the other adapters in this package, so it can be subclassed. kind is read
 * only by get().
 */
open class ImageSessionAdapter(@JvmField val kind: Int) : OnSessionTrackingSucceededListener, FlagSupplier, BitmapCache, AdEventSink, CameraControls, ObjectConstructor<Any> {

    companion object {
        /**
         * Neither static slot is written by this class. instance is volatile, so a value stored by
         * one thread is visible to others without locking.
         */
        @JvmField
        var defaultInstance: ImageSessionAdapter? = null

        @Volatile
        @JvmField
        var instance: ImageSessionAdapter? = null

        // Maps a value through the sorted source table onto the target table, interpolating
        // between neighbouring entries and extrapolating linearly past the last one.
        @JvmStatic
        fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            // Works on the absolute value and reapplies the sign, so the tables describe only the
            // non-negative half, and interpolate(-x) equals -interpolate(x).
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // sourceValues must be sorted ascending for binarySearch. targetValues needs at least
            // as many entries. A miss returns -(insertion point) - 1.
            var index = Arrays.binarySearch(sourceValues, abs)
            val result: Float
            if (index >= 0) {
                result = signum * targetValues[index]
            } else {
                // Incrementing and then negating turns -(insertion point) - 1 into the insertion
                // point, the first entry larger than abs. lower is the entry just below it.
                index++
                val upper = -index
                val lower = upper - 1
                // With empty tables last is -1 and the lookups below throw, so both arrays need at
                // least one entry.
                val last = sourceValues.size - 1
                // Reached only when abs exceeds every source value. Value is then scaled by the
                // last target/source ratio; e.g. sources [1,2,4], targets [10,20,40] and value -8
                // give 40/4*-8 = -80. A zero last source gives 0.
                if (lower >= last) {
                    val lastSource = sourceValues[sourceValues.size - 1]
                    val lastTarget = targetValues[sourceValues.size - 1]
                    result = if (lastSource != 0.0f) lastTarget / lastSource * value else 0.0f
                } else {
                    val toTarget: Float
                    val toSource: Float
                    val fromSource: Float
                    val fromTarget: Float
                    // Below the first entry the segment starts at (0,0), so abs 0.5 with a first
                    // pair (1,10) gives 5.
                    if (lower == -1) {
                        toSource = sourceValues[0]
                        toTarget = targetValues[0]
                        fromSource = 0.0f
                        fromTarget = 0.0f
                    } else {
                        fromSource = sourceValues[lower]
                        toSource = sourceValues[upper]
                        fromTarget = targetValues[lower]
                        toTarget = targetValues[upper]
                    }
                    // The fraction is clamped to [0,1] and set to 0 for a zero-width segment,
                    // which avoids dividing by zero. Example: sources [1,2,4], targets [10,20,40]
                    // and value 3 fall between 2 and 4 with fraction 0.5, giving 20 + 0.5*20 = 30.
                    result = signum * ((toTarget - fromTarget) * Math.max(0.0f, Math.min(1.0f,
                            if (fromSource == toSource) 0.0f else (abs - fromSource) / (toSource - fromSource))) + fromTarget)
                }
            }
            return result
        }

        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, string: String) {
            logString(behavior, tag, string)
        }

        // Only queries whether the behavior is enabled; nothing is written.
        @JvmStatic
        fun logFormatted(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
            r_2.i(behavior)
        }

        // Only queries whether the behavior is enabled; nothing is written.
        @JvmStatic
        fun logString(behavior: LoggingBehavior, tag: String, string: String) {
            r_2.i(behavior)
        }
    }

    /**
     * Zoom requests complete immediately with ImmediateResult.EMPTY, and no camera state changes.
     */
    override fun setZoomRatio(ratio: Float): PendingResult {
        return ImmediateResult.EMPTY
    }

    override fun clearOptions() {
    }

    /**
     * Each call returns a new Rect, so a caller may modify it without affecting later calls.
     */
    override fun getSensorRect(): Rect {
        return Rect()
    }

    override fun setFlashMode(mode: Int) {
    }

    override fun addOptions(options: OptionBundle) {
    }

    /**
     * Returns null, not an empty bundle, so callers have to handle missing options.
     */
    override fun getOptions(): OptionBundle? {
        return null
    }

    override fun configureSession(setup: SessionSetup) {
    }

    /**
     * Always allocates, so obtain and obtainDirty behave the same.
     */
    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycles rather than storing, so the bitmap must not be used after it is handed back here.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun trimMemory(level: Int) {
    }

    override fun clearMemory() {
    }

    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Lazy creation of the static f_2.g under the f_2 class lock. The BroadcastHub comes from
     * whatever r_2.a() returns, and a new com.facebook.b is built only when creation runs.
     */
    fun managerInstance(): f_2 {
        val current = f_2.g
        if (current == null) {
            var created: f_2? = null
            synchronized(f_2::class.java) {
                created = f_2.g
                if (created == null) {
                    val broadcastHub: BroadcastHub = BroadcastHub.getInstance(r_2.a())
                    val tokenCache = com.facebook.b()
                    created = f_2(broadcastHub, tokenCache)
                    f_2.g = created
                }
            }
            // Inside the lock, created is set either to the instance another thread stored or to
            // the new one, so it is non-null here.
            return created!!
        }
        return current
    }

    /**
     * Each call returns a new, empty ArrayDeque for Gson to fill.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    // Registers the token so that it is masked in log output.
    fun registerAccessToken(accessToken: String) {
        // The token becomes a key in the shared map x_2.d with fixed replacement text. Registering
        // the same token again rewrites the same entry.
        synchronized(this) {
            r_2.i(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
            synchronized(this) {
                x_2.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
            }
        }
    }

    /**
     * Writes two debug lines under the tag StudioAdjust; the second uses the success object's
     * toString().
     */
    override fun onSessionTrackingSucceeded(success: AdjustSessionSuccess) {
        Log.d("StudioAdjust", "Session success callback called!")
        Log.d("StudioAdjust", "Session success data: " + success.toString())
    }

    /**
     * Completes at once with an empty list, whatever the requests, capture mode or flash type.
     */
    override fun submitCaptureRequests(requests: ArrayList<*>, captureMode: Int, flashType: Int): PendingResult {
        return CompletedFutures.of(Collections.emptyList<Any>())
    }

    // Returns the measurement flag value selected by kind.
    override fun get(): Any {
        // Only kind 8 skips reading FlagDefinitions.ALL. Kinds 12, 13 and 14 convert their result
        // with toInt(). Unlisted kinds such as 0 or 16 take the else branch.
        return when (kind) {
            4 -> {
                val flags = FlagDefinitions.ALL
                zzpq.zze()
            }
            5 -> {
                val flags = FlagDefinitions.ALL
                zzrj.zzd()
            }
            6 -> {
                val flags = FlagDefinitions.ALL
                zzqr.zzh()
            }
            7 -> {
                val flags = FlagDefinitions.ALL
                zzqx.zzb()
            }
            8 -> zzqc.zzb()
            9 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzb()
            }
            10 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzF()
            }
            11 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzr()
            }
            12 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzh().toInt()
            }
            13 -> {
                val flags = FlagDefinitions.ALL
                zzqo.zzc().toInt()
            }
            14 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzq().toInt()
            }
            15 -> {
                val flags = FlagDefinitions.ALL
                zzpb.zzap()
            }
            else -> {
                val flags = FlagDefinitions.ALL
                zzph.zzc()
            }
        }
    }
}
