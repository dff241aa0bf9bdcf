/*
 * Collects ad-revenue analytics, logging helpers, data mappers, coroutine helpers and a set of
 * screen functions in one singleton object whose members are exposed as Java statics. A paid ad
 * impression enters through logPaidAdImpression, which pulls values out of the ad response and
 * hands them to trackPaidAdRevenue; that method sends events to FirebaseAnalytics, j_2 and Adjust
 * and keeps running revenue totals in the "elrino_ad_pref" SharedPreferences and in the in-memory
 * i5.a.b accumulator. Each logging wrapper passes its tag through truncateTag and then isLoggable,
 * which compares against the shared mutable logLevel field. Most screen functions follow one
 * pattern: they fold their parameters into int bitmasks of three-bit slots starting at bit 1, take
 * a skip branch when the mask test and composerImpl.x() allow it, and otherwise build their
 * content; at the end each stores, in scope.d or scope.updateBlock, a value built from its
 * original arguments.
 */
package app.ads.events

import A0.Y_2
import A0.y_2
import D4.f_2
import D9.s_2
import D9.t_2
import D9.u
import Hc.v_2
import J8.h_2
import K1.J_2
import N0.A0_2
import N0.H0_2
import N0.O_2
import N0.U0_2
import N0.p_2
import P0.e_2
import P6.d_2
import Ph.i_2
import Q0.*
import Q0.Z_2
import Q0.q_2
import Q0.x_2
import Rc.l_2
import Xe.u0_2
import Y0.g_2
import app.R
import app.ui.components.SeeMoreCard
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import zindex.ZIndexElement
import androidx.compose.ui.platform.LocalLifecycleOwner
import b0.m_2
import androidx.compose.ui.Modifier as o_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.elrino.apiplantservice.network.model.DataDescription
import com.elrino.apiplantservice.network.model.DataDescriptionFullLanguage
import com.elrino.apiplantservice.network.model.DataDescriptionTranslate
import com.elrino.elvomex.App
import com.facebook.appevents.j_2
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import c1.K0
import N0.n_3
import i9.d
import D9.d
import D9.a_3
import D9.f
import D9.g
import g7.*
import v1.a
import v1.d
import v1.D0
import com.google.gson.Gson
import g7.n_2
import g7.r_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import v1.z_2
import x0.U_2

object AdEventLogger {

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var analyticsConfig: i_2? = null

    @JvmField
    var adsEnabled: Boolean = true

    @JvmField
    var isTracking = false

    @JvmField
    var eventNames: Array<String>? = null

    /**
     * Threshold for isLoggable: any priority at or above it passes without asking Log.isLoggable.
     * With the default Log.DEBUG (3), debugLog (3), warnLog (5) and errorLog (6) all pass; raising
     * it to Log.ERROR leaves only the error wrappers passing unless Log.isLoggable enables the
     * tag.
     */
    @JvmField
    var logLevel: Int = Log.DEBUG

    @JvmField
    var lastEventTime: Long = 0

    /** The server's clock minus the device's, as the last timestamp fetch on resume found it (RemoteWorker kind 0). */
    @JvmField
    var lastChooseTime: Long = 0

    @JvmField
    var lastAdUnitId: String = ""

    @JvmField
    var lastAdFormat: String = ""

    @JvmField
    var lastAdSource: String = ""

    /**
     * Read by fetchApiKeyIfNeed and by logAdMatchedRequest as its fallback context; while it is
     * null the first yields null and the second drops calls made without a context.
     */
    @JvmField
    var app: App? = null

    /**
     * Run before each plant-API call (PlantRepository, through the safe call b.w): reads the
     * service API key the app stored from remote config; null while none is stored or no app set.
     */
    @JvmField
    val fetchApiKeyIfNeed: suspend () -> String? = { app?.fetchServiceApiKey() }

    /**
     * Check if network is available.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Any exception from getSystemService, the cast or activeNetworkInfo is caught and turned
        // into null, and a null network info also counts as offline, so the result is true only
        // when an active network reports isConnected.
        return runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }.getOrNull()?.isConnected == true
    }

    /**
     * Log when user clicks an ad.
     */
    @JvmStatic
    fun logUserClickAd(context: Context, adUnitId: String?) {
        Log.d("ElrinoLogEventManager", "User click ad for ad unit %s.".format(m_2.D(adUnitId)))
        // The same bundle goes to two sinks, FirebaseAnalytics.getInstance(context).a and
        // j_2(context, null).d, under one event name; a null adUnitId is stored as a null value
        // under "ad_unit_id".
        val params = Bundle().apply {
            putString("ad_unit_id", adUnitId)
        }
        FirebaseAnalytics.getInstance(context).a(params, "event_user_click_ads")
        j_2(context, null).d(params, "event_user_click_ads")
    }

    @JvmStatic
    fun logTotalRevenue(context: Context, eventName: String) {
        // Reads the running total that trackPaidAdRevenue keeps under this key, or 0.0f when it
        // was never written. It is sent under "value" with the caller's event name, so the same
        // figure appears under each of the three names trackPaidAdRevenue passes in.
        val totalRevenue = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)
        val params = Bundle().apply {
            putFloat("value", totalRevenue)
        }
        FirebaseAnalytics.getInstance(context).a(params, eventName)
        j_2(context, null).d(params, eventName)
    }

    /**
     * Entry point for one paid impression: it forwards adValue.c as valueMicros, adValue.a as
     * precision, responseInfo.a() as mediation provider and the loaded adapter's a.e as ad source
     * to trackPaidAdRevenue with the platform "Admob", then records Adjust ad revenue and, when
     * enabled, calls Gh.b.s0. The Gson dump at the start serializes the whole responseInfo on
     * every call.
     */
    @JvmStatic
    fun logPaidAdImpression(
        context: Context,
        adValue: Hc.i_2,
        adUnitId: String?,
        responseInfo: v_2,
        adType: P4.a
    ) {
        Log.d("ElrinoLogEventManager", "logPaidAdImpression: ${Gson().toJson(responseInfo)}")
        val valueMicros = adValue.c.toFloat()
        val mediationProvider = responseInfo.a()
        val loadedAdapterResponse = responseInfo.c
        // The !! makes a loaded adapter response a precondition: when responseInfo.c is null this
        // throws NullPointerException before any event is sent.
        val adSource = loadedAdapterResponse!!.a.e

        trackPaidAdRevenue(
            context,
            valueMicros,
            adValue.a,
            adUnitId,
            mediationProvider,
            "Admob",
            null,
            adType,
            adSource
        )

        // The cast is nullable, so a null config skips Adjust here, while a non-null value of
        // another type would throw ClassCastException. trackPaidAdRevenue guards its AdjustEvent
        // with the same lookup, so one impression with a config yields both an ad-revenue record
        // here and a revenue event there.
        val adjustConfig = f_2.b().a_3.d as K4.a?
        val currencyCode = adValue.b
        val conversionValue = adValue.c
        if (adjustConfig != null) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // Divides by 1e6 before handing revenue to Adjust: 2500 becomes 0.0025, labelled with
            // the currency adValue.b names.
            adRevenue.setRevenue(conversionValue / 1e6, currencyCode)
            Adjust.trackAdRevenue(adRevenue)
        }

        // Creates the N4.a instance on the first call and keeps it in N4.a.a, so later calls find
        // it already set.
        if (N4.a.a == null) {
            N4.a.a = N4.a()
        }
        val monetizationNetwork = loadedAdapterResponse.a.g
        val revenueMicros = conversionValue.toDouble()
        // Only logs; the figure printed is revenueMicros / 1e6, so 2500 prints 0.0025.
        Log.i(
            "ElrinoAppsflyer",
            "pushTrackEventAdmob  enableAppsflyer:false --- value: " + revenueMicros / 1e6 + " -- adType: " + adType +
                " -- monetizationNetwork: " + monetizationNetwork
        )

        // Gh.b.s0 receives the undivided revenueMicros together with the currency code, and only
        // while f_2.b().a_3.b_3 is true.
        if (f_2.b().a_3.b_3) {
            Gh.b.s0(context, currencyCode, revenueMicros)
        }
    }

    /**
     * Sends one paid impression to every sink and then updates three persisted revenue figures in
     * this order: the running USD total, the 0.01 accumulator, and the one-time 3-day and 7-day
     * flags. adPlatform decides whether valueMicros is scaled for the Firebase "value" and for
     * Adjust; the raw micros always go out under "valuemicros".
     */
    @JvmStatic
    fun trackPaidAdRevenue(
        context: Context,
        valueMicros: Float,
        precision: Int,
        adUnitId: String?,
        mediationProvider: String?,
        adPlatform: String?,
        adSourceUnitId: String?,
        adType: P4.a,
        adSource: String?
    ) {
        Log.i(
            "ElrinoLogEventManager",
            "Paid event of value %.0f microcents in currency USD of precision %s%n occurred for ad unit %s from ad network %s.mediation provider: %s . adSource = %s . adSourceUnitId = %s"
                .format(
                    valueMicros,
                    precision,
                    m_2.D(adUnitId),
                    mediationProvider,
                    adPlatform,
                    adSource,
                    adSourceUnitId
                )
        )
        // paramsAppsflyer keeps the raw valueMicros as a Double under "valuemicros", while
        // paramsFirebase below carries valueUsd under "value"; every other key is the same in
        // both. Currency is always labelled "USD", and adType is stored through its toString().
        val paramsAppsflyer = Bundle().apply {
            putDouble("valuemicros", valueMicros.toDouble())
            putString("currency", "USD")
            putInt("precision", precision)
            putString("adunitid", adUnitId)
            putString("network", mediationProvider)
            putString("ad_platform", adPlatform)
            putString("ad_source_unit_id", adSourceUnitId)
            putString("ad_format", adType.toString())
            putString("ad_source", adSource)
        }
        var valueUsd = valueMicros.toDouble()

        // Only the exact, case-sensitive string "Admob" triggers the conversion: 2500 becomes
        // 0.0025, while for any other platform string 2500 stays 2500.0 in everything derived from
        // valueUsd.
        if (adPlatform == "Admob") {
            valueUsd = valueUsd / 1e6
        }

        val paramsFirebase = Bundle().apply {
            putDouble("value", valueUsd)
            putString("currency", "USD")
            putInt("precision", precision)
            putString("adunitid", adUnitId)
            putString("network", mediationProvider)
            putString("ad_platform", adPlatform)
            putString("ad_source_unit_id", adSourceUnitId)
            putString("ad_format", adType.toString())
            putString("ad_source", adSource)
        }

        // config push Adjust
        if ((f_2.b().a_3.d as K4.a?) != null) {
            // The config's b is passed where AdjustEvent takes its event token; the revenue
            // attached is valueUsd in USD, so it carries the same conversion as the Firebase
            // bundle.
            val event = AdjustEvent((f_2.b().a_3.d as K4.a).b)
            event.setRevenue(valueUsd, "USD")
            Adjust.trackEvent(event)
        }

        // Two events per impression: paid_ad_impression_value with the converted value goes to
        // both sinks, and paid_ad_impression with the raw micros goes to Firebase here and to j_2
        // just below.
        FirebaseAnalytics.getInstance(context).a(paramsFirebase, "paid_ad_impression_value")
        j_2(context, null).d(paramsFirebase, "paid_ad_impression_value")

        FirebaseAnalytics.getInstance(context).a(paramsAppsflyer, "paid_ad_impression")
        if (f_2.b().f != null) {
            f_2.b()
        }
        j_2(context, null).d(paramsAppsflyer, "paid_ad_impression")

        val sharedPreferences = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
        // The running total always divides by 1e6, whatever adPlatform is: a stored 0.5f plus 2500
        // micros gives 0.5025f. Order matters: logTotalRevenue in the next step reads this key
        // back, and apply() updates the in-memory SharedPreferences at once, so it reports the new
        // total.
        val totalRevenue = (valueMicros.toDouble() / 1e6 +
            sharedPreferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)).toFloat()

        sharedPreferences.edit()
            .putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", totalRevenue)
            .apply()

        logTotalRevenue(context, "event_current_total_revenue_ad")

        // Accumulate revenue
        i5.a.b += valueMicros
        // i5.a.b holds raw micros summed since the last threshold push and lives in memory; its
        // stored copy under KEY_CURRENT_TOTAL_REVENUE_001_AD is rewritten after each addition and
        // again when reset.
        val totalRevenue001Ad: Float = i5.a.b
        context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
            .putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", totalRevenue001Ad)
            .apply()
        // Float division by 1000000 turns the accumulated micros into units; three impressions of
        // 4000 micros give 12000 and 0.012, which passes the check below.
        val totalRevenueUsd: Float = i5.a.b / 1000000

        // Push event once the threshold is reached
        if (totalRevenueUsd >= 0.01) {
            // Both the in-memory accumulator and its stored copy go back to zero before the event
            // is sent, and the event carries the whole accumulated amount (0.012 in the example),
            // not a fixed 0.01.
            i5.a.b = 0f
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
                .putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0f)
                .apply()

            val paramsTotalRevenue001 = Bundle().apply {
                putFloat("value", totalRevenueUsd)
            }
            FirebaseAnalytics.getInstance(context).a(paramsTotalRevenue001, "paid_ad_impression_value_001")
            j_2(context, null).d(
                paramsTotalRevenue001,
                "paid_ad_impression_value_001"
            )
        }

        // KEY_INSTALL_TIME defaults to 0 when never written, which makes the elapsed time equal to
        // the current epoch milliseconds, so both the 3-day and 7-day checks pass on the first
        // impression in that case.
        val installTime = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .getLong("KEY_INSTALL_TIME", 0L)

        // 3 * 24 * 60 * 60 * 1000L is 259,200,000 ms. The KEY_PUSH_EVENT_REVENUE_3_DAY flag, set
        // after sending, limits this event to once for the stored preferences; the total it sends
        // is the one updated earlier in this call.
        if (!context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
                .getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false) &&
            System.currentTimeMillis() - installTime >= 3 * 24 * 60 * 60 * 1000L
        ) {
            Log.d("ElrinoLogEventManager", "logTotalRevenueAdAt3DaysIfNeed: ")
            logTotalRevenue(context, "event_total_revenue_ad_in_3_days")
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", true)
                .apply()
        }

        val installTime1 = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .getLong("KEY_INSTALL_TIME", 0L)

        // Same pattern with 604,800,000 ms and its own flag; an impression arriving after day
        // seven with neither flag set fires both events in this one call, each carrying the same
        // total.
        if (!context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
                .getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false) &&
            System.currentTimeMillis() - installTime1 >= 7 * 24 * 60 * 60 * 1000L
        ) {
            Log.d("ElrinoLogEventManager", "logTotalRevenueAdAt7DaysIfNeed: ")
            logTotalRevenue(context, "event_total_revenue_ad_in_7_days")
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true)
                .apply()
        }
    }

    @JvmStatic
    fun module(moduleDeclaration: (nk.a) -> Unit): nk.a {
        // Creates an nk.a with false, lets the caller's lambda configure it in place, and returns
        // that same instance.
        val module = nk.a(false)
        moduleDeclaration(module)
        return module
    }

    @JvmStatic
    fun copyDescription(description: DataDescription): DataDescription {
        // Returns a distinct DataDescription built from only the source's detailDescription and
        // type.
        return DataDescription(description.detailDescription, description.type)
    }

    @JvmStatic
    fun toFullLanguage(translate: DataDescriptionTranslate): DataDescriptionFullLanguage {
        // The argument order ar, en, es, fr, hi, pa, pt must match DataDescriptionFullLanguage's
        // constructor; each missing translation becomes a default DataDescription() rather than
        // null, so the result always has all seven entries.
        return DataDescriptionFullLanguage(
            translate.ar?.let { copyDescription(it) } ?: DataDescription(),
            translate.en?.let { copyDescription(it) } ?: DataDescription(),
            translate.es?.let { copyDescription(it) } ?: DataDescription(),
            translate.fr?.let { copyDescription(it) } ?: DataDescription(),
            translate.hi?.let { copyDescription(it) } ?: DataDescription(),
            translate.pa?.let { copyDescription(it) } ?: DataDescription(),
            translate.pt?.let { copyDescription(it) } ?: DataDescription()
        )
    }

    @JvmStatic
    fun toCareInfo(info: Z6.f_2?, typeCare: String): d_2 {
        // A null info, or a null description or type inside it, becomes an empty string; typeCare
        // passes through unchanged as the third d_2 argument.
        val description = info?.description ?: ""
        val type = info?.type ?: ""
        return d_2(description, type, typeCare)
    }

    @JvmStatic
    fun hyphensToString(value: Int): String {
        // Maps 1 to "Hyphens.None", 2 to "Hyphens.Auto" and Int.MIN_VALUE to
        // "Hyphens.Unspecified"; any other int, such as 0 or 3, yields "Invalid".
        return if (hyphensEquals(value, 1)) {
            "Hyphens.None"
        } else if (hyphensEquals(value, 2)) {
            "Hyphens.Auto"
        } else if (hyphensEquals(value, Int.MIN_VALUE)) {
            "Hyphens.Unspecified"
        } else {
            "Invalid"
        }
    }

    @JvmStatic
    fun trackAdMatchedRequest(context: Context, adUnitId: String?, adType: P4.a, responseInfo: v_2?) {
        // Same base bundle as trackAdRequest, with network_status read at send time through
        // isNetworkAvailable. Unlike the paid-impression events, this one goes only to
        // FirebaseAnalytics and not to j_2.
        val params = Bundle().apply {
            putString("ad_platform", "Admob")
            putString("adunitid", adUnitId)
            putBoolean("network_status", isNetworkAvailable(context))
            putString("ad_format", adType.toString())
        }
        val loadedAdapterResponse = responseInfo?.c
        // With a loaded adapter response the bundle gains ad_source from adapterInfo.e and an
        // explicit null ad_source_unit_id; without one, neither key is added and only the log line
        // differs.
        if (loadedAdapterResponse != null) {
            val adapterInfo = loadedAdapterResponse.a
            Log.i(
                "ElrinoLogEventManager",
                "trackAdMatchedRequest adPlatform:%s  - adUnitId: %s  -  adType: %s  -  adSourceUnitId:   -  adSource: %s"
                    .format("Admob", m_2.D(adUnitId), adType.toString(), adapterInfo.e)
            )
            params.putString("ad_source", adapterInfo.e)
            params.putString("ad_source_unit_id", null)
        } else {
            Log.i(
                "ElrinoLogEventManager",
                "trackAdMatchedRequest adPlatform:%s  - adUnitId: %s  -  adType: %s  - responseInfo is null"
                    .format("Admob", m_2.D(adUnitId), adType.toString())
            )
        }
        FirebaseAnalytics.getInstance(context).a(params, "track_ad_matched_request")
    }

    @JvmStatic
    fun trackAdRequest(adType: P4.a, context: Context, adUnitId: String?) {
        Log.i(
            "ElrinoLogEventManager",
            "trackAdRequest adPlatform:%s  - adUnitId: %s  -  adType: %s"
                .format("Admob", m_2.D(adUnitId), adType.toString())
        )
        // Sent only to FirebaseAnalytics, with the platform fixed to "Admob" whatever ad unit is
        // passed.
        val params = Bundle().apply {
            putString("ad_platform", "Admob")
            putString("adunitid", adUnitId)
            putBoolean("network_status", isNetworkAvailable(context))
            putString("ad_format", adType.toString())
        }
        FirebaseAnalytics.getInstance(context).a(params, "track_ad_request")
    }

    // Log tags longer than 23 characters are rejected up to API 25.
    @JvmStatic
    fun truncateTag(tag: String): String {
        // A 30-character tag on API 25 becomes its first 23 characters; on API 26 and later, or at
        // 23 characters or fewer, the tag comes back unchanged.
        return if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length) tag.substring(0, 23) else tag
    }

    @JvmStatic
    fun warnLog(tag: String, message: String) {
        // Priority 5 is Log.WARN; the truncated tag is used for both the check and the Log.w call,
        // so the two agree.
        val safeTag = truncateTag(tag)
        if (isLoggable(5, safeTag)) {
            Log.w(safeTag, message)
        }
    }

    @JvmStatic
    fun warnLogWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = truncateTag(tag)
        // Same check as warnLog; the throwable is only passed on to Log.w when the check succeeds.
        if (isLoggable(5, safeTag)) {
            Log.w(safeTag, message, throwable)
        }
    }

    @JvmStatic
    @Throws(l_2::class)
    fun loadRemoteObject(context: Context, className: String, creator: Rc.k_2): Any? {
        try {
            return creator.zza(loadAdsDynamiteModule(context).b(className))
        } catch (e: Exception) {
            throw l_2(e)
        }
    }

    @JvmStatic
    @Throws(l_2::class)
    fun loadAdsDynamiteModule(context: Context): yd.d_2 {
        try {
            // Any Exception from yd.d_2.c is rewrapped as l_2, so callers deal with a single
            // exception type.
            return yd.d_2.c(context, yd.d_2.b_3, "com.google.android.gms.ads.dynamite")
        } catch (e: Exception) {
            throw l_2(e)
        }
    }

    /**
     * Renders one factor as a card built by O_2.c around SeeMoreCard(factor, readOnlyValue). The
     * click lambda J8.l_2(sheetVisible, 3) and, unless read-only, the dismiss lambda
     * J8.l_2(sheetVisible, 4) are both built over the same stored sheetVisible object, whose value
     * u0_2.a reads as isSheetVisible.
     */
    @JvmStatic
    fun FactorItem(
        factor: i9.a,
        readOnly: Boolean,
        modifier: o_2?,
        composer: Q0.m_2,
        changed: Int,
        defaults: Int
    ) {
        var readOnlyValue = readOnly
        val composerImpl = composer as q_2
        composerImpl.S(400352197)
        // Slot layout: bits 1–3 hold factor, bits 4–6 readOnly and bits 7–9 modifier. When the
        // caller left a slot at zero, this code writes 4 if composerImpl.f or g returns true and 2
        // if false, shifted into the slot (32 or 16 for readOnly).
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.f(factor)) 4 else 2)
        } else {
            changed
        }
        // Bit 2 of defaults means readOnly was not supplied: its slot is then forced to 0x30, and
        // the value becomes false in the build branch below.
        val readOnlyDefault = defaults and 2
        if (readOnlyDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(readOnlyValue)) 32 else 16)
        }
        val resultModifier: o_2?
        if (((dirty or 0x180) and 0x93) == 146 && composerImpl.x()) {
            composerImpl.L()
            resultModifier = modifier
        } else {
            if (readOnlyDefault != 0) {
                readOnlyValue = false
            }
            val baseModifier = c1.l_2.a
            composerImpl.Q(2105230947)
            // The stored object is created through Q0.d_2.O(false) and handed to composerImpl.a0
            // only when composerImpl.G() returns the Q0.l_2.a sentinel; every later pass reuses
            // it, so the click lambda, the dismiss lambda and u0_2.a all work on one instance.
            var sheetStateSlot = composerImpl.G()
            val empty = Q0.l_2.a
            if (sheetStateSlot === empty) {
                sheetStateSlot = Q0.d_2.O(false)
                composerImpl.a0(sheetStateSlot)
            }
            val sheetVisible = sheetStateSlot as Z_2
            composerImpl.p(false)
            val cardColors = O_2.g(g7.j_2.e, composerImpl, 0)
            val cardModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a.j(baseModifier, 0.0f, 0.0f, 0.0f, n_2.a(16), 7)
                ),
                1.0f
            ).K0(ZIndexElement())
            val elevation = p_2(n_2.a(5), e_2.e, e_2.c, e_2.d, e_2.b, e_2.a)
            val shape = F0.f_2.a(n_2.a(18))
            composerImpl.Q(2105239919)
            // Built once from sheetVisible with tag 3; because sheetVisible itself is the reused
            // object, the cached lambda never needs rebuilding.
            var onClick = composerImpl.G()
            if (onClick === empty) {
                onClick = J8.l_2(sheetVisible, 3)
                composerImpl.a0(onClick)
            }
            composerImpl.p(false)
            O_2.c(
                onClick as () -> Unit, cardModifier, false, shape, cardColors, elevation, null, null,
                g_2.b(-997235408, SeeMoreCard(factor, readOnlyValue), composerImpl), composerImpl, 100663302, 196
            )
            // In read-only mode only the card is emitted; otherwise u0_2.a also gets
            // isSheetVisible, the dismiss lambda, content from Dh.a(factor, 3) and factor.d.
            if (!readOnlyValue) {
                val isSheetVisible = sheetVisible.value as Boolean
                composerImpl.Q(2105295740)
                var onDismiss = composerImpl.G()
                if (onDismiss === empty) {
                    onDismiss = J8.l_2(sheetVisible, 4)
                    composerImpl.a0(onDismiss)
                }
                composerImpl.p(false)
                u0_2.a(
                    isSheetVisible, onDismiss as () -> Unit, g_2.b(1405687924, Dh.a(factor, 3), composerImpl),
                    factor.d, composerImpl, 432
                )
            }
            resultModifier = baseModifier
        }
        // scope.d gets the original changed and defaults rather than dirty, together with
        // readOnlyValue after the default was applied and the modifier actually used in this pass.
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = h_2(factor, readOnlyValue, resultModifier, changed, defaults)
        }
    }

    /**
     * Lays out the home screen through H0_2.a, passing one block built by D9.p_2 from the premium
     * and settings inputs and another built by s_2 from homeState, the flags and the navigation
     * callbacks. Its parameters are tracked in two masks, dirtyAll over changed and dirty1All over
     * changed1.
     */
    @JvmStatic
    fun HomeScreenContent(
        homeState: t_2,
        isLoading: Boolean,
        showNativeAd: Boolean,
        onNativeLoaded: (Any?) -> Unit,
        modifier: o_2?,
        onClickOpenIdentify: I9.l_2,
        onClickOpenDiagnose: I9.l_2,
        onClickOpenCareTools: I9.l_2,
        onClickOpenReminder: I9.m_2,
        onClickOpenChat: I9.k_2,
        onClickOpenSetting: I9.k_2,
        onPremiumClick: I9.j_2,
        showBanner: Boolean,
        showRateCard: Boolean,
        showPremiumButton: Boolean,
        isPremium: Boolean,
        composer: Q0.m_2,
        changed: Int,
        changed1: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.S(-1483104526)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.f(homeState)) 4 else 2) or changed
        } else {
            changed
        }
        // Slots follow parameter order: homeState at bits 1–3, isLoading at 4–6 (never written
        // here), showNativeAd at 7–9, onNativeLoaded at 10–12, modifier at 13–15 (forced by the or
        // 0x6000 below), then the five navigation callbacks up to onClickOpenChat at bits 28–30.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(showNativeAd)) 256 else 128)
        }
        var dirtyCallbacks = (if ((changed and 0xc00) == 0) {
            dirty or (if (composerImpl.h(onNativeLoaded)) 2048 else 1024)
        } else {
            dirty
        }) or 0x6000
        if ((changed and 0x30000) == 0) {
            dirtyCallbacks = dirtyCallbacks or (if (composerImpl.h(onClickOpenIdentify)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirtyCallbacks = dirtyCallbacks or (if (composerImpl.h(onClickOpenDiagnose)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirtyCallbacks = dirtyCallbacks or (if (composerImpl.h(onClickOpenCareTools)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirtyCallbacks = dirtyCallbacks or (if (composerImpl.h(onClickOpenReminder)) 67108864 else 33554432)
        }
        val dirtyAll = if ((changed and 0x30000000) == 0) {
            dirtyCallbacks or (if (composerImpl.h(onClickOpenChat)) 536870912 else 268435456)
        } else {
            dirtyCallbacks
        }
        // changed1 starts again at the first slot: onClickOpenSetting at bits 1–3, onPremiumClick
        // at 4–6, then showBanner, showRateCard, showPremiumButton and isPremium up to bits 16–18.
        var dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (composerImpl.h(onClickOpenSetting)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(onPremiumClick)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(showBanner)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(showRateCard)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(showPremiumButton)) 16384 else 8192)
        }
        val dirty1All = if ((0x30000 and changed1) == 0) {
            dirty1 or (if (composerImpl.g(isPremium)) 131072 else 65536)
        } else {
            dirty1
        }
        val resultModifier: o_2?
        if ((dirtyAll and 0x12492483) == 306783362 && (dirty1All and 0x12493) == 74898 && composerImpl.x()) {
            composerImpl.L()
            resultModifier = modifier
        } else {
            val baseModifier = c1.l_2.a
            // (dirtyAll shr 12) and 0xe moves the modifier slot from bits 13–15 down to bits 1–3
            // for H0_2.a, and baseModifier, not the caller's modifier, is what gets passed.
            H0_2.a(
                baseModifier,
                g_2.b(182457006, D9.p_2(showPremiumButton, onClickOpenSetting, onPremiumClick), composerImpl),
                null, null, null, 0, 0L, 0L, null,
                g_2.b(
                    -2045095613,
                    s_2(
                        homeState, showNativeAd, isPremium, showBanner, showRateCard, onNativeLoaded,
                        onClickOpenIdentify, onClickOpenDiagnose, onClickOpenCareTools, onClickOpenReminder,
                        onClickOpenChat
                    ),
                    composerImpl
                ),
                composerImpl,
                ((dirtyAll shr 12) and 0xe) or 0x30000030,
                508
            )
            resultModifier = baseModifier
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // scope.d receives the untouched changed and changed1 plus resultModifier, which is
            // the caller's modifier only when the skip branch ran.
            scope.d = D9.m_2(
                homeState, isLoading, showNativeAd, onNativeLoaded, resultModifier, onClickOpenIdentify,
                onClickOpenDiagnose, onClickOpenCareTools, onClickOpenReminder, onClickOpenChat,
                onClickOpenSetting, onPremiumClick, showBanner, showRateCard, showPremiumButton, isPremium,
                changed, changed1
            )
        }
    }

    /**
     * Resolves the home and premium view models, reads their d and m state through yd.e_2.f,
     * registers a back callback through De.b.b and delegates drawing to HomeScreenContent,
     * translating its own change bits into that function's two masks.
     */
    @JvmStatic
    fun HomeScreen(
        viewModel: u?,
        premiumViewModel: q9.u?,
        onClickOpenIdentify: I9.l_2,
        onClickOpenDiagnose: I9.l_2,
        onClickOpenCareTools: I9.l_2,
        onClickOpenReminder: I9.m_2,
        onClickOpenChat: I9.k_2,
        onClickOpenSetting: I9.k_2,
        onPremiumClick: I9.j_2,
        onBack: () -> Unit,
        composer: Q0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.S(75315378)
        // The two view-model slots get a fixed 2 and 0x10 instead of a comparison, so they never
        // count as changed; the eight callback slots are compared with composerImpl.h.
        var dirty = if ((changed and 6) == 0) changed or 2 else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or 0x10
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onClickOpenIdentify)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(onClickOpenDiagnose)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.h(onClickOpenCareTools)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onClickOpenReminder)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onClickOpenChat)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onClickOpenSetting)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onPremiumClick)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onBack)) 536870912 else 268435456)
        }
        var resolvedHomeViewModel = viewModel
        var resolvedPremiumViewModel = premiumViewModel
        if ((0x12492493 and dirty) == 306783378 && composerImpl.x()) {
            composerImpl.L()
        } else {
            composerImpl.N()
            val dirtyResolved: Int
            // Bit 0 of changed together with !composerImpl.w() skips the lookup and keeps the
            // caller's view models; otherwise both are looked up through e3.b.a and u0_2.B,
            // replacing even non-null arguments. Either path clears the two view-model slots with
            // and 0x7e.inv().
            if ((changed and 1) != 0 && !composerImpl.w()) {
                composerImpl.L()
                dirtyResolved = dirty and 0x7e.inv()
            } else {
                composerImpl.R(-1614864554)
                val owner = e3.b.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = wd.b.n(owner, composerImpl)
                val koinScope = fk.b.a(composerImpl)
                val homeModel = u0_2.B(u::class, owner.viewModelStore, null, extras, null, koinScope, null)
                composerImpl.p(false)
                resolvedHomeViewModel = homeModel as u
                composerImpl.R(-1614864554)
                val premiumOwner = e3.b.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val premiumExtras = wd.b.n(premiumOwner, composerImpl)
                val premiumScope = fk.b.a(composerImpl)
                val premiumModel = u0_2.B(
                    q9.u::class, premiumOwner.viewModelStore, null, premiumExtras, null, premiumScope, null
                )
                composerImpl.p(false)
                resolvedPremiumViewModel = premiumModel as q9.u
                dirtyResolved = dirty and 0x7e.inv()
            }
            composerImpl.q()
            // These !! throw NullPointerException when the lookup was skipped and the caller
            // passed a null view model.
            val homeViewModel = resolvedHomeViewModel!!
            val premiumModel = resolvedPremiumViewModel!!
            val homeState = yd.e_2.f(homeViewModel.d, composerImpl)
            val premiumState = yd.e_2.f(premiumModel.m, composerImpl)
            composerImpl.Q(968189585)
            // 536870912 is the value 4 in onBack's slot (bits 28–30), so the back lambda is
            // rebuilt only when composerImpl.h(onBack) returned true, or when nothing is stored
            // yet.
            val onBackChanged = (0x70000000 and dirtyResolved) == 536870912
            var backCallback = composerImpl.G()
            val empty = Q0.l_2.a
            if (onBackChanged || backCallback === empty) {
                backCallback = D9.n_2(0, onBack)
                composerImpl.a0(backCallback)
            }
            composerImpl.p(false)
            De.b.b(false, backCallback as () -> Unit, composerImpl, 0)
            val state = homeState.value as t_2
            val isLoading = (homeState.value as t_2).a_3
            val showNativeAd = (homeState.value as t_2).d
            composerImpl.Q(968196314)
            // onNativeLoaded is rebuilt from D7.b(homeViewModel, 1) only when
            // composerImpl.h(homeViewModel) returns true or nothing is stored yet.
            val viewModelChanged = composerImpl.h(homeViewModel)
            var onNativeLoaded = composerImpl.G()
            if (viewModelChanged || onNativeLoaded === empty) {
                onNativeLoaded = D7.b(homeViewModel, 1)
                composerImpl.a0(onNativeLoaded)
            }
            composerImpl.p(false)
            // showPremiumButton is !a && b of the premium state and isPremium is a, so with a true
            // the button is hidden whatever b holds. shl 9 moves each callback three slots up
            // (onClickOpenIdentify from bits 7–9 to 16–18, onClickOpenChat to 28–30) and
            // 0x7fff0000 keeps bits 16–30; shr 21 moves onClickOpenSetting (22–24) and
            // onPremiumClick (25–27) to bits 1–6 of changed1.
            HomeScreenContent(
                state, isLoading, showNativeAd, onNativeLoaded as (Any?) -> Unit, null,
                onClickOpenIdentify, onClickOpenDiagnose, onClickOpenCareTools, onClickOpenReminder,
                onClickOpenChat, onClickOpenSetting, onPremiumClick,
                (homeState.value as t_2).f,
                (homeState.value as t_2).g,
                !(premiumState.value as q9.v_2).a && (premiumState.value as q9.v_2).b,
                (premiumState.value as q9.v_2).a,
                composerImpl,
                (dirtyResolved shl 9) and 0x7fff0000,
                (dirtyResolved shr 21) and 0x7e
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = D9.o_2(
                resolvedHomeViewModel, resolvedPremiumViewModel, onClickOpenIdentify, onClickOpenDiagnose,
                onClickOpenCareTools, onClickOpenReminder, onClickOpenChat, onClickOpenSetting, onPremiumClick,
                onBack, changed
            )
        }
    }

    /**
     * Emits title and then value, with a null value shown as an empty string, followed by an O_2.d
     * element. Both texts take colour m of the g7.m_2 local; title uses style d.b and value uses
     * c.d of the g7.q_2 local.
     */
    @JvmStatic
    fun TitleValueSection(title: String, value: String?, modifier: o_2?, composer: Q0.m_2, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.S(-324080433)
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.f(title)) 4 else 2)
        } else {
            changed
        }
        val dirtyAll = (if ((changed and 0x30) == 0) {
            dirty or (if (composerImpl.f(value)) 32 else 16)
        } else {
            dirty
        }) or 0x180
        // or 0x180 forces the modifier slot, so only title (bits 1–3) and value (bits 4–6) can
        // make the test against 0x93 fail.
        val resultModifier: o_2?
        if ((dirtyAll and 0x93) == 146 && composerImpl.x()) {
            composerImpl.L()
            resultModifier = modifier
        } else {
            val baseModifier = c1.l_2.a
            val columnModifier = androidx.compose.foundation.layout.a.h(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                n_2.a(24), 0.0f, 2
            )
            val horizontalAlignment = c1.b.m
            val measurePolicy = y_2.a(A0.j_2.c, horizontalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = c1.a.d(composerImpl, columnModifier)
            val nodeFactory = B1.i_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            Q0.d_2.X(composerImpl, measurePolicy, B1.i_2.e)
            Q0.d_2.X(composerImpl, localMap, B1.i_2.d)
            val setCompositeKeyHash = B1.i_2.f
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                n.f_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Q0.d_2.X(composerImpl, materializedModifier, B1.i_2.c)
            val typographyLocal = r_2.b_3
            val titleStyle = (composerImpl.k(typographyLocal) as g7.q_2).d.b
            val colorsLocal = g7.l_2.b_3
            N0.W0_2.b(
                title, null, (composerImpl.k(colorsLocal) as g7.m_2).m, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, titleStyle, composerImpl, dirtyAll and 0xe, 0, 65530
            )
            val text = value ?: ""
            val valueStyle = (composerImpl.k(typographyLocal) as g7.q_2).c.d
            val valueColor = (composerImpl.k(colorsLocal) as g7.m_2).m
            N0.W0_2.b(
                text,
                androidx.compose.foundation.layout.a.j(baseModifier, 0.0f, n_2.a(17), 0.0f, n_2.a(10), 5),
                valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                composerImpl, 0, 0, 65528
            )
            O_2.d(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                        n_2.a(1)
                    ),
                    (composerImpl.k(colorsLocal) as g7.m_2).p,
                    j1.L_2.a
                ),
                0.0f, 0L, composerImpl, 0, 6
            )
            composerImpl.p(true)
            resultModifier = baseModifier
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = b9.d_2(title, value, resultModifier, changed, 2)
        }
    }

    /**
     * Chooses accent colour, icon and, when reminder.h is true, resource title and message from
     * reminder.g: "water", "repot" and "prune" each have their own set, and any other value falls
     * to the "other" set.
     */
    @JvmStatic
    fun ReminderCard(reminder: R6.a, modifier: o_2?, composer: Q0.m_2, changed: Int) {
        var cardModifier = modifier
        val composerImpl = composer as q_2
        composerImpl.S(599144446)
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(reminder)) 4 else 2) or changed
        } else {
            changed
        }
        // ((dirty or 0x30) and 0x13) == 18 forces the modifier slot, so only bit 0 and the 2-bit
        // of reminder's slot decide the skip.
        if (((dirty or 0x30) and 0x13) == 18 && composerImpl.x()) {
            composerImpl.L()
        } else {
            cardModifier = c1.l_2.a
            // titleRef and messageRef start as reminder.d and reminder.e and are passed as holders
            // to oa.e_2, so the replacements made in the branches below are the text the card
            // receives.
            val titleRef = kotlin.jvm.internal.J_2(0)
            titleRef.a = reminder.d
            val messageRef = kotlin.jvm.internal.J_2(0)
            messageRef.a = reminder.e
            val type = reminder.g
            val useDefaultText = reminder.h
            val accentColor: Long
            val iconRes: Int
            when (type) {
                "water" -> {
                    composerImpl.Q(1836827180)
                    accentColor = (composerImpl.k(g7.l_2.b_3) as g7.m_2).v
                    if (useDefaultText) {
                        titleRef.a = Ub.g_2.L(R.string.reminder_card_water_title, composerImpl)
                        messageRef.a = Ub.g_2.L(R.string.reminder_card_water_message, composerImpl)
                    }
                    composerImpl.p(false)
                    iconRes = R.drawable.ic_reminder_water
                }
                "repot" -> {
                    composerImpl.Q(1837630700)
                    accentColor = (composerImpl.k(g7.l_2.b_3) as g7.m_2).y
                    if (useDefaultText) {
                        titleRef.a = Ub.g_2.L(R.string.reminder_card_repot_title, composerImpl)
                        messageRef.a = Ub.g_2.L(R.string.reminder_card_repot_message, composerImpl)
                    }
                    composerImpl.p(false)
                    iconRes = R.drawable.ic_reminder_repot
                }
                "prune" -> {
                    composerImpl.Q(1837229870)
                    accentColor = (composerImpl.k(g7.l_2.b_3) as g7.m_2).x
                    if (useDefaultText) {
                        titleRef.a = Ub.g_2.L(R.string.reminder_card_prune_title, composerImpl)
                        messageRef.a = Ub.g_2.L(R.string.reminder_card_prune_message, composerImpl)
                    }
                    composerImpl.p(false)
                    iconRes = R.drawable.ic_reminder_prune
                }
                else -> {
                    composerImpl.Q(1838003878)
                    accentColor = (composerImpl.k(g7.l_2.b_3) as g7.m_2).w
                    if (useDefaultText) {
                        titleRef.a = Ub.g_2.L(R.string.reminder_card_other_title, composerImpl)
                        messageRef.a = Ub.g_2.L(R.string.reminder_card_other_message, composerImpl)
                    }
                    composerImpl.p(false)
                    iconRes = R.drawable.ic_reminder_other
                }
            }
            // cardModifier was just set to c1.l_2.a, so the modifier argument does not reach
            // m_2.d; it only ends up in scope.d when the skip branch ran.
            m_2.d(
                n_2.a(30), 0L, 0L,
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(cardModifier, 1.0f),
                    n_2.a(130)
                ),
                g_2.b(-1500766660, oa.e_2(reminder, titleRef, messageRef, iconRes, accentColor), composerImpl),
                composerImpl, 24576
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = T9.a(reminder, cardModifier, changed, 5)
        }
    }

    /**
     * Picks one of three layouts from the oa.f_2 state: EmptyReminder when list a is empty and b
     * is false, ReminderList with a, c and a loadMore reference when b is false, and a single
     * A0_2.a element otherwise. Because b is tested before a's contents matter, a true b shows the
     * third layout even when a holds entries.
     */
    @JvmStatic
    fun ReminderListScreen(viewModel: oa.h_2?, composer: Q0.m_2, changed: Int) {
        var reminderViewModel = viewModel
        val composerImpl = composer as q_2
        composerImpl.S(1868237635)
        // The view-model slot gets a fixed 2, so the skip test (mask 3 equal to 2) depends only on
        // bit 0 of changed being clear and on composerImpl.x().
        if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.x()) {
            composerImpl.L()
        } else {
            composerImpl.N()
            // With bit 0 of changed set and !composerImpl.w(), the caller's viewModel is kept and
            // must be non-null for the !! below; otherwise a looked-up one replaces it.
            if ((changed and 1) != 0 && !composerImpl.w()) {
                composerImpl.L()
            } else {
                composerImpl.R(-1614864554)
                val owner = e3.b.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = wd.b.n(owner, composerImpl)
                val koinScope = fk.b.a(composerImpl)
                val resolved = u0_2.B(oa.h_2::class, owner.viewModelStore, null, extras, null, koinScope, null)
                composerImpl.p(false)
                reminderViewModel = resolved as oa.h_2
            }
            composerImpl.q()
            val currentViewModel = reminderViewModel!!
            val state = yd.e_2.f(currentViewModel.d, composerImpl)
            if ((state.value as oa.f_2).a.isEmpty() && !(state.value as oa.f_2).b) {
                composerImpl.Q(582003748)
                EmptyReminder(0, composerImpl)
                composerImpl.p(false)
            } else if (!(state.value as oa.f_2).b) {
                composerImpl.Q(582071111)
                val reminders = (state.value as oa.f_2).a
                val isLoadingMore = (state.value as oa.f_2).c
                composerImpl.Q(-396863470)
                val viewModelChanged = composerImpl.h(currentViewModel)
                var loadMore = composerImpl.G()
                if (viewModelChanged || loadMore === Q0.l_2.a) {
                    // C1.q_2 is built over currentViewModel with oa.h_2::class.java, the name
                    // "loadMore" and the signature "loadMore()V", and is reused until
                    // composerImpl.h(currentViewModel) returns true.
                    val loadMoreReference =
                        C1.q_2(0, currentViewModel, oa.h_2::class.java, "loadMore", "loadMore()V", 0, 13)
                    composerImpl.a0(loadMoreReference)
                    loadMore = loadMoreReference
                }
                val loadMoreFunction = loadMore as ei.g_2
                composerImpl.p(false)
                ReminderList(reminders, isLoadingMore, loadMoreFunction as () -> Unit, composerImpl, 0)
                composerImpl.p(false)
            } else {
                composerImpl.Q(582172915)
                val baseModifier = c1.l_2.a
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = A0.q_2.e(c1.b.a, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = c1.a.d(composerImpl, fillModifier)
                val nodeFactory = B1.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composerImpl, measurePolicy, B1.i_2.e)
                Q0.d_2.X(composerImpl, localMap, B1.i_2.d)
                val setCompositeKeyHash = B1.i_2.f
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    n.f_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Q0.d_2.X(composerImpl, materializedModifier, B1.i_2.c)
                A0_2.a(
                    androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.b.a.a(baseModifier, c1.b.e),
                        n_2.a(40)
                    ),
                    0L, 0.0f, 0L, 0, composerImpl, 0, 30
                )
                composerImpl.p(true)
                composerImpl.p(false)
            }
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = X5.d_2(reminderViewModel, changed, 3)
        }
    }

    /**
     * Keeps one A.m_2 callback per call site, created with the first enabled value and then kept
     * pointing at the latest onBack and a stored coroutine scope through its e and d fields. It
     * then registers A.n_2 through Q0.d_2.e keyed on enabled, and A.c_2 through Q0.d_2.c keyed on
     * the lifecycle owner and the dispatcher from LocalOnBackPressedDispatcherOwner.
     */
    @JvmStatic
    fun PredictiveBackHandler(
        enabled: Boolean,
        onBack: Function2<Any?, Any?, Any?>,
        composer: Q0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.S(-642000585)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(enabled)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(onBack)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.L()
        } else {
            val currentOnBack = Q0.d_2.T(onBack, composerImpl)
            var scopeHolder = composerImpl.G()
            val empty = Q0.l_2.a
            // The x_2 holder is created once from Q0.d_2.B(EmptyCoroutineContext) and reused on
            // later passes, so the callback is always given the same scope.
            if (scopeHolder === empty) {
                val coroutineScope = Q0.d_2.B(EmptyCoroutineContext, composerImpl)
                val holder = x_2(coroutineScope)
                composerImpl.a0(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as x_2).a
            var callbackSlot = composerImpl.G()
            // The callback is created only once; A.m_2(enabled) captures the first enabled value,
            // and later values reach it only through the A.n_2 effect below.
            if (callbackSlot === empty) {
                val currentHandler = currentOnBack.value as Function2<Any?, Any?, Any?>
                val newCallback = A.m_2(enabled)
                callbackSlot = newCallback
                newCallback.d = coroutineScope
                newCallback.e = currentHandler
                composerImpl.a0(callbackSlot)
            }
            val callback = callbackSlot as A.m_2
            // e and d are reassigned when composerImpl.f reports a different handler or scope, or
            // when the marker slot is still empty; composerImpl.a0(Unit) then fills that marker.
            val handlerChanged = composerImpl.f(currentOnBack.value as Function2<Any?, Any?, Any?>) or
                composerImpl.f(coroutineScope)
            val updateMarker = composerImpl.G()
            if (handlerChanged || updateMarker === empty) {
                callback.e = currentOnBack.value as Function2<Any?, Any?, Any?>
                callback.d = coroutineScope
                composerImpl.a0(Unit)
            }
            // (dirty and 0xe) == 4 means enabled's slot holds 4, that is composerImpl.g(enabled)
            // returned true; then, or for a different callback, A.n_2 is rebuilt with the current
            // enabled.
            val effectChanged = ((dirty and 0xe) == 4) or composerImpl.h(callback)
            var enabledEffect = composerImpl.G()
            if (effectChanged || enabledEffect === empty) {
                enabledEffect = A.n_2(callback, enabled, null)
                composerImpl.a0(enabledEffect)
            }
            Q0.d_2.e(composerImpl, enabled, enabledEffect as Function2<Any?, Any?, Any?>)
            // Throws IllegalStateException when no dispatcher owner is provided, after the
            // callback and the enabled effect above were already set up.
            val dispatcherOwner = A.j_2.a(composerImpl)
                ?: throw IllegalStateException(
                    "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                )
            val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as androidx.lifecycle.C_2
            val disposeChanged = composerImpl.h(onBackPressedDispatcher) or composerImpl.h(lifecycleOwner) or
                composerImpl.h(callback)
            var disposableEffect = composerImpl.G()
            if (disposeChanged || disposableEffect === empty) {
                disposableEffect = A.c_2(onBackPressedDispatcher, lifecycleOwner, callback, 1)
                composerImpl.a0(disposableEffect)
            }
            Q0.d_2.c(
                lifecycleOwner, onBackPressedDispatcher, disposableEffect as Function1<Any?, Any?>, composerImpl
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = A.d_2(enabled, onBack, changed, 1)
        }
    }

    /**
     * Wraps its content in U0_2.a with the modifier extended by c_2.c and a colour from the N0.v_2
     * local; all text fields are nullable and go unchanged to ya.c_2 together with onBack. ya.c_2
     * takes them in the order onBack, title, subtitle, content, source, note, which differs from
     * this function's parameter order.
     */
    @JvmStatic
    fun DetailContent(
        title: String?,
        subtitle: String?,
        content: String?,
        note: String?,
        source: String?,
        onBack: I9.k_2,
        modifier: o_2,
        composer: Q0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.S(454717259)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.f(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(subtitle)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.f(content)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.f(note)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.f(source)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onBack)) 131072 else 65536)
        }
        val dirtyAll = if ((0x180000 and changed) == 0) {
            dirty or (if (composerImpl.f(modifier)) 1048576 else 524288)
        } else {
            dirty
        }
        // 0x92493 covers seven slots and 599186 is 0x92492, so bit 0 must be clear and the 2-bit
        // of title, subtitle, content, note, source, onBack and modifier must all be set.
        if ((dirtyAll and 0x92493) == 599186 && composerImpl.x()) {
            composerImpl.L()
        } else {
            U0_2.a(
                modifier.K0(androidx.compose.foundation.layout.c_2.c), null,
                (composerImpl.k(N0.v_2.a_3) as N0.t_2).n_3, 0L, 0.0f, 0.0f, null,
                g_2.b(1563839376, ya.c_2(onBack, title, subtitle, content, source, note), composerImpl),
                composerImpl, 12582912, 122
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ya.a(title, subtitle, content, note, source, onBack, modifier, changed)
        }
    }

    /**
     * Resolves the ya.f_2 view model unless told not to, registers ya.b(onBack, 0) as the back
     * callback through De.b.b, and shows DetailContent with the five string fields of the ya.d_2
     * state.
     */
    @JvmStatic
    fun DetailScreen(viewModel: ya.f_2?, modifier: o_2?, onBack: I9.k_2, composer: Q0.m_2, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.S(-1000639555)
        // viewModel gets a fixed 2 and modifier a forced 0x30, so only onBack (bits 7–9) is
        // actually compared.
        var dirty = (if ((changed and 6) == 0) changed or 2 else changed) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onBack)) 256 else 128)
        }
        var detailViewModel = viewModel
        var contentModifier = modifier
        if ((dirty and 0x93) == 146 && composerImpl.x()) {
            composerImpl.L()
        } else {
            composerImpl.N()
            val dirtyResolved: Int
            // Same lookup rule as HomeScreen: with bit 0 of changed set and !composerImpl.w(),
            // viewModel and modifier stay as passed and must be non-null for the later !!;
            // otherwise the looked-up view model and c1.l_2.a replace them.
            if ((changed and 1) != 0 && !composerImpl.w()) {
                composerImpl.L()
                dirtyResolved = dirty and 0xe.inv()
            } else {
                composerImpl.R(-1614864554)
                val owner = e3.b.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = wd.b.n(owner, composerImpl)
                val koinScope = fk.b.a(composerImpl)
                val resolved = u0_2.B(ya.f_2::class, owner.viewModelStore, null, extras, null, koinScope, null)
                composerImpl.p(false)
                detailViewModel = resolved as ya.f_2
                dirtyResolved = dirty and 0xe.inv()
                contentModifier = c1.l_2.a
            }
            composerImpl.q()
            val state = yd.e_2.f(detailViewModel!!.c, composerImpl)
            composerImpl.Q(1212347918)
            // 256 is the value 4 in onBack's slot, so the back lambda is rebuilt only when
            // composerImpl.h(onBack) returned true or nothing is stored yet.
            val onBackChanged = (dirtyResolved and 0x380) == 256
            var backCallback = composerImpl.G()
            if (onBackChanged || backCallback === Q0.l_2.a) {
                backCallback = ya.b(onBack, 0)
                composerImpl.a0(backCallback)
            }
            composerImpl.p(false)
            De.b.b(false, backCallback as () -> Unit, composerImpl, 0)
            // shl 9 moves onBack from bits 7–9 to DetailContent's onBack slot at 16–18 (0x70000),
            // and shl 15 moves modifier from bits 4–6 to its slot at 19–21 (0x380000); the string
            // slots stay zero, so DetailContent compares them itself.
            DetailContent(
                (state.value as ya.d_2).a_3,
                (state.value as ya.d_2).b,
                (state.value as ya.d_2).c,
                (state.value as ya.d_2).d,
                (state.value as ya.d_2).e,
                onBack,
                contentModifier!!,
                composerImpl,
                ((dirtyResolved shl 9) and 0x70000) or ((dirtyResolved shl 15) and 0x380000)
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = J8.n_2(detailViewModel, contentModifier, onBack, changed, 5)
        }
    }

    @JvmStatic
    fun SectionTitle(text: String, composer: Q0.m_2, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.S(-703808219)
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.f(text)) 4 else 2) or changed
        } else {
            changed
        }
        // One slot only: skipping needs bit 0 clear and text's slot holding 2, as in dirty = 2,
        // plus composerImpl.x().
        if ((dirty and 3) == 2 && composerImpl.x()) {
            composerImpl.L()
        } else {
            val style = J_2.a(
                (composerImpl.k(r_2.b_3) as g7.q_2).c.d, (composerImpl.k(g7.l_2.b_3) as g7.m_2).d, 0L, null,
                null, 0L, 0, 0L, null, null, 16777214
            )
            val titleModifier = androidx.compose.foundation.layout.a.j(c1.l_2.a, n_2.a(16), 0.0f, 0.0f, 0.0f, 14)
            Y.c_2.a(text, style, 1, titleModifier, false, composerImpl, (dirty and 0xe) or 0x180, 16)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = X5.d_2(text, changed, 4)
        }
    }

    @JvmStatic
    fun ReminderScaffold(changed: Int, composer: Q0.m_2) {
        val composerImpl = composer as q_2
        composerImpl.S(-1220508746)
        // With no parameters besides changed, the skip branch requires changed to be exactly 0
        // rather than a masked value; oa.c_2.a_3 and oa.c_2.b_3 go to H0_2.a together with colour
        // t of the g7.m_2 local.
        if (changed == 0 && composerImpl.x()) {
            composerImpl.L()
        } else {
            H0_2.a(
                null, oa.c_2.a_3, null, null, null, 0, (composerImpl.k(g7.l_2.b_3) as g7.m_2).t, 0L, null,
                oa.c_2.b_3, composerImpl, 805306416, 445
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.updateBlock = e7.h_2(changed, 5)
        }
    }

    @JvmStatic
    fun EmptyReminder(changed: Int, composer: Q0.m_2) {
        val composerImpl = composer as q_2
        composerImpl.S(1469473218)
        // Same rule as ReminderScaffold: skipping needs changed to be exactly 0 and
        // composerImpl.x() to return true.
        if (changed == 0 && composerImpl.x()) {
            composerImpl.L()
        } else {
            val baseModifier = c1.l_2.a
            val columnModifier = androidx.compose.foundation.layout.a.h(
                androidx.compose.foundation.layout.c_2.c, n_2.a(40), 0.0f, 2
            )
            val horizontalAlignment = c1.b.n
            val measurePolicy = y_2.a(A0.j_2.e, horizontalAlignment, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = c1.a.d(composerImpl, columnModifier)
            val nodeFactory = B1.i_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            Q0.d_2.X(composerImpl, measurePolicy, B1.i_2.e)
            Q0.d_2.X(composerImpl, localMap, B1.i_2.d)
            val setCompositeKeyHash = B1.i_2.f
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                n.f_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Q0.d_2.X(composerImpl, materializedModifier, B1.i_2.c)
            // Emitted in order: the img_reminder_empty image, the reminder_empty_title text, then
            // the reminder_empty_message text with V1.g_2(3).
            re.b.b(
                Tb.e_2.u(R.drawable.img_reminder_empty, composerImpl), null,
                androidx.compose.foundation.layout.c_2.h(baseModifier, n_2.a(200)), null, null, 0.0f, null,
                composerImpl, 48, 120
            )
            val title = Ub.g_2.L(R.string.reminder_empty_title, composerImpl)
            val typographyLocal = r_2.b_3
            val titleStyle = (composerImpl.k(typographyLocal) as g7.q_2).c.c
            val colorsLocal = g7.l_2.b_3
            Y.c_2.a(
                title,
                J_2.a(
                    titleStyle, (composerImpl.k(colorsLocal) as g7.m_2).b, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214
                ),
                null, baseModifier, false, composerImpl, 3072, 20
            )
            val message = Ub.g_2.L(R.string.reminder_empty_message, composerImpl)
            val messageStyle = (composerImpl.k(typographyLocal) as g7.q_2).d.d
            N0.W0_2.b(
                message,
                androidx.compose.foundation.layout.a.j(baseModifier, n_2.a(7), 0.0f, 0.0f, 0.0f, 14),
                (composerImpl.k(colorsLocal) as g7.m_2).d, 0L, null, null, null, 0L, null, V1.g_2(3), 0L, 0,
                false, 0, 0, null, messageStyle, composerImpl, 0, 0, 65016
            )
            composerImpl.p(true)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.updateBlock = e7.h_2(changed, 4)
        }
    }

    @JvmStatic
    fun ReminderList(
        reminders: LinkedHashMap<*, *>,
        isLoadingMore: Boolean,
        onLoadMore: () -> Unit,
        composer: Q0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.S(-964540897)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(reminders)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(isLoadingMore)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onLoadMore)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.x()) {
            composerImpl.L()
        } else {
            val empty = Q0.l_2.a
            val spacing = n_2.a(12)
            // The same n_2.a(12) value is used for all four Y_2 arguments and for the A0.j_2.g gap
            // between items.
            val contentPadding = Y_2(spacing, spacing, spacing, spacing)
            val verticalArrangement = A0.j_2.g(n_2.a(12))
            composerImpl.Q(-866287289)
            // 32 and 256 are the value 4 in isLoadingMore's (bits 4–6) and onLoadMore's (bits 7–9)
            // slots; with a fresh composerImpl.h(reminders), they decide whether oa.d_2 is rebuilt
            // from the current three inputs.
            val inputsChanged = ((dirty and 0x70) == 32) or composerImpl.h(reminders) or ((dirty and 0x380) == 256)
            var listContent = composerImpl.G()
            if (inputsChanged || listContent === empty) {
                listContent = oa.d_2(reminders, isLoadingMore, onLoadMore)
                composerImpl.a0(listContent)
            }
            composerImpl.p(false)
            android.support.v4.media.session.b.e(
                null, null, contentPadding, false, verticalArrangement, null, null, false,
                listContent as Function1<Any?, Unit>, composerImpl, 0, 235
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = J8.i_2(reminders, isLoadingMore, onLoadMore, changed)
        }
    }

    @JvmStatic
    fun createPair(first: Int, second: Int): v4.h_2 {
        // De.b.c is called on first before second is touched, and each int is wrapped by v4.a only
        // after its own De.b.c call.
        De.b.c(first)
        val firstValue = v4.a(first)
        De.b.c(second)
        val secondValue = v4.a(second)
        return v4.h_2(firstValue, secondValue)
    }

    @JvmStatic
    fun containsLetterOrNonAscii(text: String): Boolean {
        var found = false
        // Stops at the first match. "123-_" gives false, "a1" gives true at index 0, "é" gives
        // true because its code 233 is at least 128, and an empty string gives false.
        for (index in 0 until text.length) {
            val character = text[index]
            if (character.code >= 128 || Character.isLetter(character)) {
                found = true
                break
            }
        }
        return found
    }

    @JvmStatic
    suspend fun awaitTask(task: Task<*>): Any? {
        // A completed task is answered without suspending, in this order: a stored exception is
        // rethrown as is, a cancelled task becomes CancellationException, and otherwise the result
        // is returned. An incomplete task suspends until the listener Bj.b(continuation),
        // registered with executor Bj.a.a, runs.
        if (task.isComplete) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            }
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }
        return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(Bj.a.a, Bj.b(continuation))
        }
    }

    // Waits until no pointer of the current event is pressed any more.
    @JvmStatic
    suspend fun awaitAllPointersUp(scope: z_2) {
        // Starts from the changes already held in scope.f.s.a, so it returns at once when none has
        // d set; otherwise it suspends in scope.a(v1.h_2.Final) and checks the next event's list,
        // repeating until none is pressed.
        var changes: List<*> = scope.f.s.a
        while (true) {
            var anyPressed = false
            for (index in 0 until changes.size) {
                if ((changes[index] as v1.p_2).d) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                return
            }
            changes = (scope.a(v1.h_2.Final) as v1.g_2).a
        }
    }

    @JvmStatic
    suspend fun awaitPointerEvents(scope: v1.B_2, block: Function2<Any?, Any?, Any?>) {
        // Captures the caller's coroutineContext and passes it, with block, to U_2, which scope.D0
        // then receives.
        val context = coroutineContext
        scope.D0(U_2(context, block, null))
    }

    // Each bit set in defaults selects the default value of the matching parameter.
    @JvmStatic
    fun createTypeCheckerState(
        errorTypesEqualToAnything: Boolean,
        stubTypesEqualToAnything: Boolean,
        typeSystemContext: dj.m_2?,
        kotlinTypePreparator: dj.e_2?,
        kotlinTypeRefiner: dj.f_2?,
        defaults: Int
    ): cj.O_2 {
        // Bit 1 is not read, so errorTypesEqualToAnything is always used as passed. With defaults
        // = 0x1C the caller's stubTypesEqualToAnything is kept and dj.m_2.a, dj.e_2.a and dj.f_2.a
        // are taken; any of the three left null without its bit set makes the !! below throw
        // NullPointerException.
        val stubTypes = if ((defaults and 2) != 0) true else stubTypesEqualToAnything
        val context = if ((defaults and 4) != 0) dj.m_2.a else typeSystemContext
        val preparator = if ((defaults and 8) != 0) dj.e_2.a else kotlinTypePreparator
        val refiner = if ((defaults and 0x10) != 0) dj.f_2.a else kotlinTypeRefiner
        return cj.O_2(errorTypesEqualToAnything, stubTypes, context!!, preparator!!, refiner!!)
    }

    @JvmStatic
    fun debugLog(tag: String, message: String) {
        // Priority 3 is Log.DEBUG; with the default logLevel of Log.DEBUG this check always
        // passes.
        val safeTag = truncateTag(tag)
        if (isLoggable(3, safeTag)) {
            Log.d(safeTag, message)
        }
    }

    @JvmStatic
    fun errorLog(tag: String, message: String) {
        val safeTag = truncateTag(tag)
        // Priority 6 is Log.ERROR, so this passes for any logLevel up to 6 without asking
        // Log.isLoggable.
        if (isLoggable(6, safeTag)) {
            Log.e(safeTag, message)
        }
    }

    @JvmStatic
    fun errorLogWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = truncateTag(tag)
        // Same check as errorLog; the throwable reaches Log.e only when it passes.
        if (isLoggable(6, safeTag)) {
            Log.e(safeTag, message, throwable)
        }
    }

    @JvmStatic
    fun hyphensEquals(first: Int, second: Int): Boolean {
        // Plain int equality; hyphensToString uses it for each of its comparisons.
        return first == second
    }

    @JvmStatic
    fun isDebugEnabled(tag: String): Boolean {
        // Runs the same check as debugLog, so a true result means debugLog with this tag would
        // write its message.
        return isLoggable(3, truncateTag(tag))
    }

    @JvmStatic
    fun isLoggable(priority: Int, tag: String): Boolean {
        // Either condition is enough: the shared logLevel threshold or the platform's per-tag
        // setting. With logLevel 5, priority 3 falls back to Log.isLoggable(tag, 3).
        return logLevel <= priority || Log.isLoggable(tag, priority)
    }

    // The names the ad loaders call these events by.
    @JvmStatic
    fun logAdRequest(adType: P4.a, context: Context, adUnitId: String?) = trackAdRequest(adType, context, adUnitId)

    /**
     * Identical to logAdRequest: both forward their three arguments unchanged to trackAdRequest.
     */
    @JvmStatic
    fun logRequest(adType: P4.a, context: Context, adUnitId: String?) = trackAdRequest(adType, context, adUnitId)

    /** A null context (the app-open loader) falls back to the application. */
    @JvmStatic
    fun logAdMatchedRequest(context: Context?, adUnitId: String?, adType: P4.a, responseInfo: v_2?) {
        // Takes the context argument, else app; when both are null the function returns without
        // logging anything.
        val ctx: Context = context ?: app ?: return
        trackAdMatchedRequest(ctx, adUnitId, adType, responseInfo)
    }
}
