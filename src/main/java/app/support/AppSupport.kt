/*
 * Collects fixed answers for several callback and provider interfaces in one class, plus static
 * helpers for crash reports and for opening intents from ad overlay data. Only provide() reads
 * mode, using it to pick a flag reader; the other overrides return constants or new objects, or do
 * nothing. handleOpenGmsg either forwards an explicit intent or builds a VIEW intent from the
 * overlay's string fields. It then hands off to launchIntent, which reports the outcome to the
 * optional listeners and returns whether the launch succeeded.
 */
package app.support

import adsconfig.AdsSettings
import adsconfig.ReadyAdapterStatus
import adslog.AdsLogger
import adsoverlay.LaunchResultListener
import adsoverlay.OverlayClickListener
import adsoverlay.OverlayIntentData
import adsutil.AdsDebugLog
import adsutil.AdsIntentUtils
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import callbacks.ReportsCallback
import com.facebook.e_2
import com.facebook.internal.E_2
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.internal.ads.zzbcv
import com.google.android.gms.internal.ads.zzdsd
import measurementflags.zzpb
import measurementflags.zzqr
import measurementflags.zzrj
import measurementflags.zzrp
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.k_2
import comparators.ReportComparator
import filefilters.ReportFileFilter
import flags.FlagValueSource
import imagerequest.ImageRequest
import images.BitmapReadyListener
import instrument.ReportFiles
import listeners.CompletionListener
import org.json.JSONArray
import paths.FilePath
import reportloader.ReportLoader
import reportloader.isValid
import shared.SharedState
import java.io.File
import java.util.concurrent.ConcurrentSkipListMap

open class AppSupport(val mode: Int) : FlagValueSource, CompletionListener, InitializationStatus,
    SuccessContinuation<Void?, Boolean>, BitmapReadyListener, e_2, k_2<Any> {

    override fun a(): String {
        return "ig_refresh_token"
    }

    override fun b(): String {
        return "refresh_access_token"
    }

    /**
     * Creates the shared singleton on the first call and returns that same object afterwards; the
     * lock is this instance's monitor.
     */
    @Synchronized
    fun getSharedState(): SharedState {
        if (SharedState.instance == null) {
            SharedState.instance = SharedState()
        }
        return SharedState.instance!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed, and the returned array
        // may be null, so callers must handle both cases.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        val map = HashMap<String, AdapterStatus>()
        // Reports a single ready adapter under the MobileAds class name, so the status map always
        // holds exactly one entry.
        map["com.google.android.gms.ads.MobileAds"] = ReadyAdapterStatus()
        return map
    }

    override fun i(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun onComplete() {
    }

    override fun onBitmapReady(request: ImageRequest, bitmap: Bitmap) {
    }

    /**
     * Ignores the preceding result and completes at once with true, so a chained task always
     * succeeds once it reaches this step.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun provide(): Any {
        // Modes 4 to 14 each pick one reader, and any other mode, including 0 to 3, falls through
        // to zzpb.zzM(). Modes 8 and 13 convert their result to Int.
        return when (mode) {
            4 -> zzrp.zzc()
            5 -> zzrj.zzi()
            6 -> zzqr.zzj()
            7 -> zzpb.zza()
            8 -> zzpb.zzU().toInt()
            9 -> zzpb.zzI()
            10 -> zzpb.zzt()
            11 -> zzpb.zzw()
            12 -> zzpb.zzx()
            13 -> zzpb.zzl().toInt()
            14 -> zzpb.zzaq()
            else -> zzpb.zzM()
        }
    }

    companion object {
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // The match ignores case, so a name ending in .CLASS also counts as a class file and
            // returns false.
            return !path.name().endsWith(".class", true)
        }

        /** Sends up to five valid stored crash reports, in sorted order. */
        @JvmStatic
        fun sendCrashReports() {
            if (E_2.B()) {
                return
            }
            val directory = ReportFiles.reportDirectory()
            // A missing directory and a failed listing both become an empty array, so sendReports
            // still runs with an empty JSON array.
            val files: Array<File> = if (directory == null) {
                emptyArray()
            } else {
                directory.listFiles(ReportFileFilter(2)) ?: emptyArray()
            }
            val reports = files.map { ReportLoader.load(it) }
            val validReports = reports.filter { it.isValid() }
            // Invalid reports are dropped before sorting, so the cap of five counts valid reports
            // only; for example, eight valid reports put the first five in sorted order into the
            // array.
            val sortedReports = validReports.sortedWith(ReportComparator(12))
            val array = JSONArray()
            for (i in 0 until minOf(sortedReports.size, 5)) {
                array.put(sortedReports[i])
            }
            ReportFiles.sendReports("crash_reports", array, ReportsCallback(sortedReports, 1))
        }

        @JvmStatic
        fun launchIntent(
            context: Context,
            intent: Intent,
            clickListener: OverlayClickListener?,
            resultListener: LaunchResultListener?,
            launchAsAppLink: Boolean,
            tracking: zzdsd?,
            trackingLabel: String?
        ): Boolean {
            if (launchAsAppLink) {
                val data = intent.data
                var result: Int
                try {
                    result = AdsIntentUtils.openUri(context, data)
                    clickListener?.onClicked()
                } catch (e: ActivityNotFoundException) {
                    AdsLogger.error(e.message)
                    // A missing handler is reported as result 6, which never matches the success
                    // code checked below.
                    result = 6
                }
                resultListener?.onAppLinkResult(result)
                // 5 is the result code for an opened app link
                return result == 5
            }
            return try {
                AdsDebugLog.debug("Launching an intent: " + intent.toURI())
                // A flag chooses between the tracked start, which also receives the tracking
                // object and its label, and a plain start.
                if (AdsSettings.instance.flagReader.zzb(zzbcv.zzno) as Boolean) {
                    AdsIntentUtils.startActivityTracked(context, intent, tracking, trackingLabel)
                } else {
                    AdsIntentUtils.startActivity(context, intent)
                }
                // Listeners hear success only after the start call returns; a missing activity
                // reports false instead and skips the click callback.
                clickListener?.onClicked()
                resultListener?.onLaunchResult(true)
                true
            } catch (e: ActivityNotFoundException) {
                AdsLogger.error(e.message)
                resultListener?.onLaunchResult(false)
                false
            }
        }

        @JvmStatic
        fun handleOpenGmsg(
            context: Context,
            intentData: OverlayIntentData?,
            clickListener: OverlayClickListener?,
            resultListener: LaunchResultListener?,
            tracking: zzdsd?,
            trackingLabel: String?
        ): Boolean {
            // Stays zero unless the flags string parses, so an unparsable string adds no flags.
            var flags = 0
            if (intentData == null) {
                AdsLogger.error("No intent data for launcher overlay.")
                return false
            }
            zzbcv.zza(context)
            val explicitIntent = intentData.intent
            // An explicit intent is launched as given, and the URL, MIME type, package, component
            // and flags fields are then ignored.
            if (explicitIntent != null) {
                return launchIntent(context, explicitIntent, clickListener, resultListener, intentData.launchAsAppLink, tracking, trackingLabel)
            }
            val intent = Intent()
            val url = intentData.url
            if (TextUtils.isEmpty(url)) {
                AdsLogger.error("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType = intentData.mimeType
            if (!TextUtils.isEmpty(mimeType)) {
                // Setting the data alone clears any type, so a MIME type has to go in through
                // setDataAndType.
                intent.setDataAndType(Uri.parse(url), mimeType)
            } else {
                intent.data = Uri.parse(url)
            }
            intent.action = "android.intent.action.VIEW"
            val packageName = intentData.packageName
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            val componentName = intentData.componentName
            if (!TextUtils.isEmpty(componentName)) {
                // Example: "a.b/c.D" gives package a.b and class c.D. With limit 2, any further
                // slash stays in the class part, and a value without a slash aborts the launch.
                val parts = componentName.split("/", limit = 2)
                if (parts.size < 2) {
                    AdsLogger.error("Could not parse component name from open GMSG: " + componentName)
                    return false
                }
                intent.setClassName(parts[0], parts[1])
            }
            val flagsText = intentData.flags
            if (!TextUtils.isEmpty(flagsText)) {
                try {
                    flags = Integer.parseInt(flagsText)
                } catch (e: NumberFormatException) {
                    AdsLogger.error("Could not parse intent flags.")
                }
                intent.addFlags(flags)
            }
            val settings = AdsSettings.instance
            // The first flag takes precedence. When it is on, the fixed flag and the opt-out extra
            // are added and the custom-tabs extras are skipped, even if the second flag is also
            // on.
            if (settings.flagReader.zzb(zzbcv.zzeN) as Boolean) {
                intent.addFlags(268435456)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if (settings.flagReader.zzb(zzbcv.zzeM) as Boolean) {
                AdsIntentUtils.applyCustomTabsExtras(context, intent)
            }
            return launchIntent(context, intent, clickListener, resultListener, intentData.launchAsAppLink, tracking, trackingLabel)
        }
    }
}
