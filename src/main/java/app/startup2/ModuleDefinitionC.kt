/*
 * Groups unrelated helpers behind one class that implements many callback interfaces, plus static
 * helpers in the companion object. Instance methods seed the plant database, pick Android
 * typefaces, build a SHA-256 wrapper, build a scheduler config map and return measurement flag
 * values chosen by kind. The companion object runs app-event logging through several feature-gated
 * stages. It also adds purchase parameters, overwrites files, reads the install referrer and
 * starts one daily task. Logging, flush and scheduling share the j_2 state, and the scheduling
 * steps lock on j_2.c().
 */
package app.startup2

import P1.B_2
import P1.a
import P1.e
import P1.F_2
import P1.v_2
import P1.z_2
import Y.H
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.android.installreferrer.api.InstallReferrerClient
import com.elrino.database.PlantDatabase
import com.facebook.D_2
import com.facebook.I_2
import com.facebook.appevents.e_2
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import com.facebook.appevents.o_2
import com.facebook.internal.n_2
import com.facebook.internal.p_2
import com.facebook.r_2
import measurementflags.zzos
import measurementflags.zzov
import measurementflags.zzpb
import measurementflags.zzpk
import measurementflags.zzpq
import measurementflags.zzqo
import measurementflags.zzra
import measurementflags.zzrd
import app.garden.PlantSourceEntity
import ik.b_3
import qk.b
import rk.a
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONException

/**
 * Only zza reads kind; every other member works the same whatever kind holds.
 */
class ModuleDefinitionC(val kind: Int) : xc.b, OnAttributionChangedListener, Hd.C_2, F_2, Qa.g_2, nb.a, We.d_2,
    com.google.gson.internal.k_2<Any> {

    // Seeds the default feature entries into the plant database.
    suspend fun seedPlantCategories() {
        // The dependency container must be started before this runs, or the call throws
        // IllegalStateException at once and nothing is inserted.
        val koinApplication = ik.a.b ?: throw IllegalStateException("KoinApplication has not been started")
        val database = (koinApplication.b_3 as qk.a).b.a(null, PlantDatabase::class, null) as PlantDatabase
        // Each of the three entries is inserted by its own dao.insert call, in list order.
        val features = listOf(
            PlantSourceEntity("IDENTIFY", "Plant Identification", "Identify plants from images"),
            PlantSourceEntity("PLANT_CARE", "Plant Care", "Get detailed plant care instructions"),
            PlantSourceEntity("DIAGNOSE", "Plant Diagnosis", "Diagnose plant health issues")
        )
        val dao = database.getPlantSourceDao()
        for (feature in features) {
            dao.insert(feature)
        }
    }

    override fun a() {
    }

    /**
     * Passing no family means the result is either Typeface.DEFAULT or the platform default for
     * the derived style.
     */
    override fun b(fontWeight: z_2, style: Int): Typeface {
        return createTypeface(null, fontWeight, style)
    }

    override fun c(): String? {
        return null
    }

    override fun d(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun e(fontFamily: B_2, fontWeight: z_2, style: Int): Typeface {
        // Integer division buckets the weight: 350 gives 3 and light, 650 gives 6 and plain
        // sans-serif, and 1100 gives 11 and falls to the else branch.
        val weightClass = fontWeight.a / 100
        val familyName = when {
            weightClass in 0..1 -> "sans-serif-thin"
            weightClass in 2..3 -> "sans-serif-light"
            weightClass == 4 -> "sans-serif"
            weightClass == 5 -> "sans-serif-medium"
            weightClass in 6..7 -> "sans-serif"
            weightClass in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        // Stays null when the named family is rejected, so the return line supplies the fallback.
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, fontWeight, style)
            // Only accept the named family when the platform did not silently fall back to the default.
            if (candidate != Typeface.create(Typeface.DEFAULT, fc.a.t(fontWeight, style))
                && candidate != createTypeface(null, fontWeight, style)
            ) {
                typeface = candidate
            }
        }
        // With no accepted candidate, the result is plain sans-serif in the requested weight and
        // style.
        return typeface ?: createTypeface("sans-serif", fontWeight, style)
    }

    override fun f(): Any {
        try {
            // A missing SHA-256 provider is rethrown unchecked, so callers never see a checked
            // exception.
            return Ua.g_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun g(timestamp: Long, message: String?) {
    }

    override fun get(): Any {
        // Builds a per-priority map of two numbers and a flag set, then hands it to Bc.b with the
        // clock.
        val clock = Df.b(3)
        val configs = HashMap<sc.d_2, Bc.c_2>()
        val defaultFlags: Set<Bc.f_2>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT uses 30000 and HIGHEST uses 1000 as their first value, and both carry an empty
        // flag set.
        configs[sc.d_2.DEFAULT] = Bc.c_2(30000L, 86400000L, defaultFlags)
        val highestFlags: Set<Bc.f_2>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[sc.d_2.HIGHEST] = Bc.c_2(1000L, 86400000L, highestFlags)
        val initialFlags: Set<Bc.f_2>? = Collections.emptySet()
        if (initialFlags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags: Set<Bc.f_2>? = Collections.unmodifiableSet(HashSet(Arrays.asList(Bc.f_2.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only entry that requires the DEVICE_IDLE flag.
        configs[sc.d_2.VERY_LOW] = Bc.c_2(86400000L, 86400000L, idleFlags)
        // Three priorities are configured, so this throws as soon as sc.d_2 declares a fourth
        // value.
        if (configs.keys.size < sc.d_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return Bc.b(clock, configs)
    }

    override fun i(): Any {
        // Each call returns a new, empty TreeSet.
        return TreeSet<Any>()
    }

    /**
     * Only writes two debug log lines and changes no state.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("DemoAdjust", "Attribution callback called!")
        Log.d("DemoAdjust", "Attribution: " + attribution.toString())
    }

    override fun zza(): Any {
        // Each kind from 4 to 15 maps to one flag getter, and any other kind, including 0 to 3,
        // uses zzpb.zzau.
        return when (kind) {
            4 -> zzpq.zzc()
            5 -> zzrd.zzc()
            6 -> zzos.zzb()
            7 -> zzra.zzc()
            8 -> zzov.zzc()
            9 -> zzpb.zzal()
            // This is the only branch that converts its value to Int before returning it.
            10 -> zzpb.zzC().toInt()
            11 -> zzpb.zze()
            12 -> zzpb.zzZ()
            13 -> zzqo.zzd()
            14 -> zzpk.zzc()
            15 -> zzpb.zzai()
            else -> zzpb.zzau()
        }
    }

    companion object {
        @JvmStatic
        fun logEvent(event: e_2, accessTokenAppId: com.facebook.appevents.b) {
            // Set only from j_2.g for explicit events, and it decides whether the activation
            // warning is logged.
            var activateAppRequested = false
            if (!dc.a.b(h_2::class.java)) {
                try {
                    // This submission always comes first, before any feature check, and an error
                    // from it is handed to dc.a.a instead of stopping the rest of the stages.
                    h_2.b_3.execute(H(25, accessTokenAppId, event))
                } catch (e: Throwable) {
                    dc.a.a(h_2::class.java, e)
                }
            }
            val name = event.e
            val isImplicit = event.c
            // This stage runs only when the feature check passes and Vb.b.a() is true.
            if (p_2.b(n_2.OnDevicePostInstallEventProcessing) && Vb.b.a()) {
                val applicationId = accessTokenAppId.a
                if (!dc.a.b(Vb.b::class.java)) {
                    try {
                        val processingManager = Vb.b.a_3
                        if (!dc.a.b(processingManager)) {
                            // Implicit events are only forwarded when they are in the allowed set.
                            var shouldProcess = true
                            if (isImplicit) {
                                shouldProcess = try {
                                    Vb.b.b.contains(name)
                                } catch (e: Throwable) {
                                    dc.a.a(processingManager, e)
                                    false
                                }
                            }
                            if (shouldProcess) {
                                // The same Ob.a task type is used by the triggers stage, but with
                                // 0 as its last argument instead of 1.
                                r_2.d().execute(Ob.a(applicationId, event, 1))
                            }
                        }
                    } catch (e: Throwable) {
                        dc.a.a(Vb.b::class.java, e)
                    }
                }
            }
            if (p_2.b(n_2.GPSARATriggers)) {
                val triggersManager = Ob.c_2.a_3
                val applicationId = accessTokenAppId.a
                if (!dc.a.b(triggersManager)) {
                    try {
                        r_2.d().execute(Ob.a(applicationId, event, 0))
                    } catch (e: Throwable) {
                        dc.a.a(triggersManager, e)
                    }
                }
            }
            if (p_2.b(n_2.GPSPACAProcessing)) {
                val pacaManager = Pb.b.a_3
                val applicationId = accessTokenAppId.a
                if (!dc.a.b(pacaManager)) {
                    try {
                        // Pb.b.a() runs on first use, before Pb.b.c is read, so the flag is read
                        // after that setup.
                        if (!Pb.b.d) {
                            Pb.b.a()
                        }
                        if (Pb.b.c) {
                            var eventName: String? = null
                            try {
                                val jsonObject = event.a_3
                                if (jsonObject != null) {
                                    // getString throws when the key is absent, so a missing name
                                    // is logged as a warning and null is passed on.
                                    eventName = jsonObject.getString("_eventName")
                                }
                            } catch (e: JSONException) {
                                Log.w(Pb.b.b, "Failed to get event name from event.")
                            }
                            pacaManager.b(applicationId, eventName)
                        }
                    } catch (e: Throwable) {
                        dc.a.a(pacaManager, e)
                    }
                }
            }
            // Implicit events skip the activation check entirely.
            if (!isImplicit) {
                if (!dc.a.b(j_2::class.java)) {
                    try {
                        activateAppRequested = j_2.g
                    } catch (e: Throwable) {
                        dc.a.a(j_2::class.java, e)
                    }
                }
                // Until the flag is set, the first explicit event named fb_mobile_activate_app
                // sets it. Any other explicit event logged before that gets the warning instead.
                if (!activateAppRequested) {
                    if (name == "fb_mobile_activate_app") {
                        if (!dc.a.b(j_2::class.java)) {
                            try {
                                j_2.g = true
                            } catch (e: Throwable) {
                                dc.a.a(j_2::class.java, e)
                            }
                        }
                    } else {
                        Ih.b.h(
                            D_2.APP_EVENTS, "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events."
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun addImplicitPurchaseParameters(
            bundle: Bundle?,
            operationalData: o_2?,
            isImplicitlyLogged: Boolean
        ): Pair<Bundle?, o_2?> {
            // Every returned pair carries this flag, "1" or "0", based on Tb.k_2.c().
            val implicitPurchaseFlag = if (Tb.k_2.c()) "1" else "0"
            var result = com.facebook.appevents.g_2.f(
                "is_implicit_purchase_logging_enabled", implicitPurchaseFlag, bundle, operationalData
            )
            val productId = com.facebook.appevents.g_2.u("fb_iap_product_id", bundle, operationalData)
            val productIdString = productId as? String
            // A manual content id is added only for explicit events when the bundle is null or
            // lacks fb_content_id, and the product id is a String.
            if (!isImplicitlyLogged && bundle?.getString("fb_content_id") == null && productIdString != null) {
                val withContentId = com.facebook.appevents.g_2.f("fb_content_id", productIdString, bundle, operationalData)
                result = com.facebook.appevents.g_2.f(
                    "android_dynamic_ads_content_id", "client_manual", withContentId.first, withContentId.second
                )
            }
            // The autolog flag is added last, on top of whichever pair the previous steps
            // produced.
            val withAutoLog = com.facebook.appevents.g_2.f(
                "is_autolog_app_events_enabled", if (I_2.c()) "1" else "0", result.first, result.second
            )
            return Pair(withAutoLog.first, withAutoLog.second)
        }

        @JvmStatic
        @Throws(Y.C_2::class)
        fun overwriteFile(source: File, target: File): Uri {
            // Any existing target is removed first so that the rename can take its place.
            if (target.exists()) {
                target.delete()
            }
            // A failed rename throws with the target path, and no URI is returned.
            if (!source.renameTo(target)) {
                throw Y.C_2("Failed to overwrite the file: " + target.absolutePath, null)
            }
            return Uri.fromFile(target)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: z_2, style: Int): Typeface {
            // Only this exact combination of style, weight and empty family returns the shared
            // default typeface unchanged.
            if (v_2.a(style, 0) && fontWeight == z_2.e && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = fc.a.t(fontWeight, style)
            // A null or empty family uses the platform default for the derived style, and any
            // other name goes to Typeface.create.
            return if (familyName != null && familyName.length != 0) {
                Typeface.create(familyName, typefaceStyle)
            } else {
                Typeface.defaultFromStyle(typefaceStyle)
            }
        }

        @JvmStatic
        fun getFlushBehavior(): Int {
            synchronized(j_2.c()) {
                // The check runs under the j_2.c() lock, giving 1 when dc.a.b reports false and 0
                // otherwise.
                return if (!dc.a.b(j_2::class.java)) 1 else 0
            }
        }

        @JvmStatic
        fun getInstallReferrer(): String? {
            // A connection is started only until the is_referrer_updated preference becomes true,
            // and any exception from starting it is ignored.
            if (!r_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .getBoolean("is_referrer_updated", false)
            ) {
                val client = InstallReferrerClient.newBuilder(r_2.a()).build()
                val listener = Cf.a()
                listener.a_3 = client
                try {
                    client.startConnection(listener)
                } catch (e: Exception) {
                    // The referrer lookup is best effort.
                }
            }
            // Connecting is asynchronous, so an early call can return null before the listener has
            // stored a referrer.
            return r_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .getString("install_referrer", null)
        }

        @JvmStatic
        fun scheduleDailyTask() {
            // The lock and the null check make sure only the first caller creates and stores an
            // executor.
            synchronized(j_2.c()) {
                if (j_2.b() != null) {
                    return
                }
                // The single worker thread means runs of the task never overlap each other.
                val executor = ScheduledThreadPoolExecutor(1)
                if (!dc.a.b(j_2::class.java)) {
                    try {
                        j_2.d = executor
                    } catch (e: Throwable) {
                        dc.a.a(j_2::class.java, e)
                    }
                }
            }
            val task = Bc.a(17)
            // The executor is read again outside the lock, and the call throws if none was stored.
            val executor = j_2.b() ?: throw IllegalStateException("Required value was null.")
            // The task runs at once and then every 86400 seconds, so each call after the first
            // also adds another schedule.
            executor.scheduleAtFixedRate(task, 0L, 86400L, TimeUnit.SECONDS)
        }
    }
}
