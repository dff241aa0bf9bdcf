/*
 * Shares one class among several roles, chosen by the constructor and stored in kind, each reusing
 * the long field bits and the untyped field target differently. As a bit set (kind 5), each object
 * holds 64 bits and target points to the next word, which ensureNext creates lazily, so bit i
 * lives i / 64 links down at position i % 64. As a backoff timer (kind 3), bits holds the first
 * active uptime and starts at -1. fetchAppSettings uses bits as its last attempt time and
 * overwrites target with a context.
 */
package app.task

import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.text.TextUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzbcv
import com.google.android.gms.internal.ads.zzbok
import com.google.android.gms.internal.ads.zzbzh
import com.google.android.gms.internal.ads.zzcaa
import com.google.android.gms.internal.ads.zzcad
import com.google.android.gms.internal.ads.zzcka
import com.google.android.gms.internal.ads.zzdsd
import com.google.android.gms.internal.ads.zzfhb
import com.google.android.gms.internal.ads.zzfhq
import com.google.android.gms.internal.ads.zzgcy
import com.google.android.gms.tasks.OnFailureListener
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicLong

open class SparseBitSet : OnFailureListener, Q4.e_2 {

    val kind: Int

    var bits: Long = 0L

    var target: Any? = null

    constructor(task: X6.e_2, bits: Long) {
        kind = 0
        target = task
        this.bits = bits
    }

    constructor(adUnit: D4.a) {
        kind = 4
        target = adUnit
        bits = 500L
    }

    constructor(clock: ud.b) {
        kind = 1
        Preconditions.checkNotNull(clock)
        target = clock
    }

    @Throws(JSONException::class)
    constructor(json: app.dispatch6.V_2) {
        kind = 7
        bits = synchronized(json.a) { json.a.getLong("seconds") }
        target = json.j("column")
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> bits = 0L
        }
    }

    constructor(source: x0.V_2) {
        kind = 6
        target = source
        bits = 0L
    }

    constructor(state: R.s_2) {
        kind = 3
        target = state
        bits = -1L
    }

    /**
     * Only valid for kind 0. It copies the stored bits into the task's AtomicLong d, and any other
     * target throws ClassCastException.
     */
    override fun onFailure(e: Exception) {
        ((target as X6.e_2).d as AtomicLong).set(bits)
    }

    override fun a(): Boolean = false

    override fun b(): Boolean = true

    fun bannerSize(): a5.n_2 = a5.n_2.ADAPTIVE

    fun bannerType(): a5.o_2 = a5.o_2.a

    fun adUnitId(): String = (target as D4.a).a

    // Backs off longer the longer the state has been active
    fun retryDelayMillis(): Int {
        // While the state's c() is false, the delay is 700 and the start time is left alone. The
        // first active call then records the current uptime into bits, replacing -1.
        if (!(target as R.s_2).c()) return 700
        val uptimeMillis = SystemClock.uptimeMillis()
        if (bits == -1L) {
            bits = uptimeMillis
        }
        val elapsed = uptimeMillis - bits
        // Example: 200000 ms after that first active call, elapsed is above 120000 but not above
        // 300000, so the delay is 2000. Past 300000 ms it stays at 4000.
        if (elapsed <= 120000L) return 1000
        if (elapsed <= 300000L) return 2000
        return 4000
    }

    /**
     * Indexes of 64 and up go down the chain without creating words, so clearing a bit in a word
     * that does not exist does nothing.
     */
    fun clearBit(bitIndex: Int) {
        if (bitIndex >= 64) {
            val childClear = target as SparseBitSet?
            childClear?.clearBit(bitIndex - 64)
        } else {
            bits = bits and (1L shl bitIndex).inv()
        }
    }

    /**
     * Counts set bits with an index strictly below bitIndex across the chain. Example: bits 0b1011
     * with bitIndex 2 is masked with 0b11 and returns 2. A bitIndex of 70 adds this word's full
     * count to the next word's count below 6.
     */
    fun countBitsBelow(bitIndex: Int): Int {
        val childBelow = target as SparseBitSet?
        if (childBelow == null) {
            if (bitIndex >= 64) return bits.countOneBits()
            val mask = (1L shl bitIndex) - 1L
            return (bits and mask).countOneBits()
        } else {
            if (bitIndex < 64) {
                val mask = (1L shl bitIndex) - 1L
                return (bits and mask).countOneBits()
            } else {
                return childBelow.countBitsBelow(bitIndex - 64) + bits.countOneBits()
            }
        }
    }

    fun getBit(bitIndex: Int): Boolean {
        // Reading past the current end creates the missing words, so even a read grows the chain.
        if (bitIndex >= 64) {
            ensureNext()
            return (target as SparseBitSet).getBit(bitIndex - 64)
        } else {
            val mask = 1L shl bitIndex
            return (bits and mask) != 0L
        }
    }

    // Inserts a bit and shifts the higher bits up; the top bit moves into the next word
    fun shiftInsert(insertAt: Int, newBit: Boolean) {
        if (insertAt >= 64) {
            ensureNext()
            (target as SparseBitSet).shiftInsert(insertAt - 64, newBit)
        } else {
            // The old bit 63 is saved before the shift drops it, so it can carry into bit 0 of the
            // next word.
            val lastInWord = (bits and (1L shl 63)) != 0L
            val lowerMask = (1L shl insertAt) - 1L
            val lower = bits and lowerMask
            val upper = bits and lowerMask.inv()
            // Example: bits 0b101 with insertAt 1 gives lower 0b1 and upper 0b100, which shifts to
            // 0b1000, so the result is 0b1001. Bit 1 is then set or cleared to newBit.
            bits = (upper shl 1) or lower
            if (newBit) setBit(insertAt) else clearBit(insertAt)
            // The carry is passed on whenever a next word exists, even when it is false, because
            // that word's own bits must also move up one place.
            if (lastInWord || target != null) {
                ensureNext()
                (target as SparseBitSet).shiftInsert(0, lastInWord)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            5 -> if (target == null) {
                java.lang.Long.toBinaryString(bits)
            } else {
                (target as SparseBitSet).toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }

            else -> super.toString()
        }
    }

    // Removes a bit and shifts the higher bits down, pulling the lowest bit of the next word in
    fun removeAt(removeAt: Int): Boolean {
        if (removeAt >= 64) {
            ensureNext()
            return (target as SparseBitSet).removeAt(removeAt - 64)
        } else {
            val mask = 1L shl removeAt
            val value = (bits and mask) != 0L
            bits = bits and mask.inv()
            val lowerMask = mask - 1L
            // With the removed bit cleared, the upper part has a zero at its lowest position, so
            // rotating right acts as a shift that leaves bit 63 at zero. Example: bits 0b1011 with
            // removeAt 1 is cleared to 0b1001, giving lower 0b1 and upper 0b1000, which becomes
            // 0b100. The result is 0b101, and true is returned.
            val newValue = (bits and lowerMask) or java.lang.Long.rotateRight((bits and lowerMask.inv()), 1)
            bits = newValue
            val childBits = target as SparseBitSet?
            if (childBits != null) {
                // Bit 0 of the next word refills bit 63 before it is removed from that word, and
                // that removal shifts the rest of the chain down.
                if (childBits.getBit(0)) setBit(63)
                (target as SparseBitSet).removeAt(0)
            }
            return value
        }
    }

    fun clearAll() {
        bits = 0
        val nextBits = target as SparseBitSet?
        nextBits?.clearAll()
    }

    fun setBit(bitIndex: Int) {
        if (bitIndex >= 64) {
            ensureNext()
            (target as SparseBitSet).setBit(bitIndex - 64)
        } else {
            bits = bits or (1L shl bitIndex)
        }
    }

    fun ensureNext() {
        if (target == null) target = SparseBitSet(5)
    }

    fun fetchAppSettings(
        context: Context?,
        js: Rc.a,
        isInit: Boolean,
        existingConfig: zzbzh?,
        appId: String?,
        adUnitId: String?,
        onComplete: zzcka?,
        psThreadPoolManager: zzfhq?,
        sessionManager: zzdsd?,
        initStartTime: Long?,
        inspectorEnabled: Boolean,
    ) {
        val ads = Mc.l_2.D
        // bits holds the elapsedRealtime of the last attempt, and calls within 5000 ms of it
        // return early. The time is updated before the later checks, so a call that those checks
        // reject still counts as an attempt.
        if (SystemClock.elapsedRealtime() - bits < 5000L) {
            Rc.j_2.g("Not retrying to fetch app settings")
            return
        }
        this.bits = SystemClock.elapsedRealtime()
        // An existing config with a non-empty zzc() is kept, and no fetch is made, while its age
        // from zza() is within the flag's maximum and zzi() is true.
        if (existingConfig != null && !TextUtils.isEmpty(existingConfig.zzc())) {
            val fetchedAt = existingConfig.zza()
            val age = System.currentTimeMillis() - fetchedAt
            val maxAge = Nc.t_2.d.c.zzb(zzbcv.zzet) as Long
            if (age <= maxAge && existingConfig.zzi()) return
        }
        if (context == null) {
            Rc.j_2.g("Context not provided to fetch application settings")
            return
        }
        if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(adUnitId)) {
            Rc.j_2.g("App settings could not be fetched. Required parameters missing")
            return
        }
        // Falls back to the given context when applicationContext is null; the config service is
        // then built from target.
        this.target = context.applicationContext ?: context
        val trace = zzfhb.zza(context, 4)
        trace.zzi()
        val configService = ads.r.zza(target as Context, js, psThreadPoolManager)
        val jsonParser = zzbok.zza
        val fetchFunction = configService.zza("google.afma.config.fetchAppSettings", jsonParser, jsonParser)
        try {
            val jSONObject = JSONObject()
            if (!TextUtils.isEmpty(appId)) jSONObject.put("app_id", appId)
            else if (!TextUtils.isEmpty(adUnitId)) jSONObject.put("ad_unit_id", adUnitId)
            jSONObject.put("is_init", isInit)
            val packageName = context.getPackageName()
            jSONObject.put("pn", packageName)
            val flags = Nc.t_2.d
            val experimentIds = flags.a.zza()
            val join = TextUtils.join(",", experimentIds)
            jSONObject.put("experiment_ids", join)
            jSONObject.put("js", js.a)
            val inspectorFlag = flags.c.zzb(zzbcv.zzjN) as Boolean
            if (inspectorFlag) jSONObject.put("inspector_enabled", inspectorEnabled)
            try {
                val applicationInfo = (target as Context).applicationInfo
                if (applicationInfo != null) {
                    val installedPackageInfo = wd.c_2.a(context).d(0, applicationInfo.packageName)
                    if (installedPackageInfo != null) {
                        val versionCode = installedPackageInfo.versionCode
                        jSONObject.put("version", versionCode)
                    }
                }
            } catch (unused: PackageManager.NameNotFoundException) {
                Qc.J_2.k("Error fetching PackageInfo.")
            }
            val request = fetchFunction.zzb(jSONObject)
            val onSettingsLoaded = Mc.d_2(this, initStartTime, sessionManager, trace, psThreadPoolManager)
            val executor = zzcaa.zzg
            // onComplete and the latency logger are attached to the raw request, not to the
            // transformed future, so they run even if the settings handler fails.
            val transformed = zzgcy.zzn(request, onSettingsLoaded, executor)
            if (onComplete != null) {
                request.addListener(onComplete, executor)
            }
            if (initStartTime != null) {
                request.addListener(Ce.a(this, sessionManager, initStartTime), executor)
            }
            val reportFlag = Nc.t_2.d.c.zzb(zzbcv.zzhW) as Boolean
            if (reportFlag) zzcad.zzb(transformed, "ConfigLoader.maybeFetchNewAppSettings")
            else zzcad.zza(transformed, "ConfigLoader.maybeFetchNewAppSettings")
        } catch (e: Exception) {
            // Any failure while building or sending the request marks the trace as failed and
            // hands it to psThreadPoolManager.
            Rc.j_2.e("Error requesting application settings", e)
            trace.zzh(e)
            trace.zzg(false)
            psThreadPoolManager!!.zzc(trace.zzm())
        }
    }

    companion object {
        /**
         * Records nothing unless a session manager is given and the zzmT flag is on. The latency
         * is stored as a decimal string under key, alongside the action lat_init.
         */
        @JvmStatic
        fun logInitLatency(sessionManager: zzdsd?, key: String, initLatency: Long) {
            if (sessionManager != null) {
                val enabled = Nc.t_2.d.c.zzb(zzbcv.zzmT) as Boolean
                if (enabled) {
                    val event = sessionManager.zza()
                    event.zzb("action", "lat_init")
                    event.zzb(key, initLatency.toString())
                    event.zzj()
                }
            }
        }
    }
}
