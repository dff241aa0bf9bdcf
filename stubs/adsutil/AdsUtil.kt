// Stand-ins for the Google Mobile Ads SDK's internal debug log and intent helpers (play-services-ads is not
// served): the intents are started on the given context; openUri opens the link and answers 5 (opened).
package adsutil

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.gms.internal.ads.zzdsd

object AdsDebugLog {
    fun debug(message: String) {
        Log.d("Ads", message)
    }
}

object AdsIntentUtils {
    fun openUri(context: Context, uri: Uri?): Int {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return 5
    }

    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    fun startActivityTracked(context: Context, intent: Intent, tracking: zzdsd?, label: String?) {
        context.startActivity(intent)
    }

    fun applyCustomTabsExtras(context: Context, intent: Intent) {
        intent.putExtra("android.support.customtabs.extra.SESSION", null as android.os.Bundle?)
    }
}
