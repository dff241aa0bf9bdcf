package config

import android.app.Application

/**
 * The identify feature's configuration holder, filled once by [init] when the app starts. Readers
 * fail with "... is not initialized. Call VslIdentifyConfig.init() first." while a part is null.
 */
object VslIdentifyConfig {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var sdkIdentifyModule: SdkIdentifyModule? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        if (sdkIdentifyModule == null) {
            sdkIdentifyModule = SdkIdentifyModule(application)
        }
    }
}
