// Stand-ins for the Google Mobile Ads SDK's internal ad overlay pieces (play-services-ads is not served): the
// overlay's click and launch-result listeners and the intent data of an "open" GMSG. Plain stand-ins.
package adsoverlay

import android.content.Intent

interface OverlayClickListener {
    fun onClicked()
}

interface LaunchResultListener {
    fun onAppLinkResult(result: Int)
    fun onLaunchResult(launched: Boolean)
}

class OverlayIntentData(
    val intent: Intent? = null,
    val url: String = "",
    val mimeType: String = "",
    val packageName: String = "",
    val componentName: String = "",
    val flags: String = "",
    val launchAsAppLink: Boolean = false,
)
