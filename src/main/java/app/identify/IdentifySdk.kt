package app.identify

import android.app.Application
import app.prefs.AdConfig
import config.SdkIdentifyModule
import config.VslIdentifyConfig

/** The identify module as the splash and its language hand-off read it (set up on first use). */
object IdentifySdk {
    val sdkIdentifyModule: SdkIdentifyModule
        get() = VslIdentifyConfig.sdkIdentifyModule
            ?: VslIdentifyConfig.init(AdConfig.context.applicationContext as Application).let { VslIdentifyConfig.sdkIdentifyModule!! }
}
