/*
 * Bundles unrelated callbacks behind one context: opening and closing raw resources as
 * AssetFileDescriptors, building a database configuration forced into the no-backup directory,
 * picking a loader by kind, and receiving install referrer results. A successful read is logged,
 * sent as a tracking event with the referrer and version, and marked done in shared preferences. A
 * failure only sends a failure event.
 */
package app.task

import android.app.Service
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import app.bundle.BundleCompat
import app.util.TrackingHelper
import com.adjust.sdk.GooglePlayInstallReferrerDetails
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener
import com.google.android.gms.common.internal.Preconditions
import java.io.IOException

class ReferrerTracker(val context: Context, val kind: Int) : D3.b, Wa.u, Wa.g_2,
    OnGooglePlayInstallReferrerReadListener {

    /**
     * Stores the service's application context, not the service itself, after null checks on both,
     * and sets kind to 0.
     */
    constructor(service: Service) : this(
        service.also { Preconditions.checkNotNull(it) }.applicationContext.also { Preconditions.checkNotNull(it) },
        0
    )

    /**
     * The factory argument is ignored. Only kind 3 builds Wa.b with this object; every other kind
     * gets Wa.p_2 with 2.
     */
    override fun Z(factory: Wa.A_2?): Wa.t_2 {
        return when (kind) {
            3 -> Wa.b(context, this)
            else -> Wa.p_2(context, 2)
        }
    }

    override fun a(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    // Rebuilds the configuration so the database is kept in the no-backup directory
    override fun b(configuration: app.dispatch6.G0_2): D3.c_2 {
        val callback = configuration.d as Eb.k_2?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        // A missing callback is reported first, and an empty name throws just as a null one does.
        val name = configuration.c as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        val noBackupConfiguration = app.dispatch6.G0_2(context, name, callback, true)
        return E3.h_2(
            noBackupConfiguration.b_3 as Context,
            noBackupConfiguration.c as String,
            noBackupConfiguration.d as Eb.k_2,
            noBackupConfiguration.a
        )
    }

    /**
     * The theme is ignored, and the returned descriptor stays open until d closes it.
     */
    override fun c(resourceId: Int, theme: Resources.Theme?, resources: Resources): Any {
        return resources.openRawResourceFd(resourceId)
    }

    @Throws(IOException::class)
    override fun d(data: Any) {
        (data as AssetFileDescriptor).close()
    }

    override fun onFail(message: String) {
        TrackingHelper.logEvent(
            null,
            "tracking_install_fail"
        )
    }

    override fun onInstallReferrerRead(referrerDetails: GooglePlayInstallReferrerDetails) {
        Log.i("AcmeReferrer", "onInstallReferrerRead: " + referrerDetails.installReferrer)
        Log.i("AcmeReferrer", "onInstallReferrerRead: " + referrerDetails.installVersion)
        val bundle: Bundle = BundleCompat.newBundle()
        bundle.putString("referrer", referrerDetails.installReferrer)
        bundle.putString("version", referrerDetails.installVersion)
        TrackingHelper.logEvent(
            bundle,
            "tracking_install_adjust"
        )
        // The flag is written only on a successful read and saved with apply, so the write
        // finishes in the background.
        context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("TRACKING_INSTALL_REFERRER_DONE", true).apply()
    }
}
