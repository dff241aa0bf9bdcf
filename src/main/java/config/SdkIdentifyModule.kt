package config

import android.content.Context
import capture.CaptureRepository
import prefs.IdentifyPreferences
import repository.IdentifyRepository

/**
 * What the identify feature builds once per application; its parts are made on first use.
 */
class SdkIdentifyModule(context: Context) {
    private val appContext = context.applicationContext

    val preferences: Lazy<IdentifyPreferences> = lazy { IdentifyPreferences(appContext) }

    val identifyRepositoryLazy: Lazy<IdentifyRepository> = lazy { IdentifyRepository() }

    val captureRepositoryLazy: Lazy<CaptureRepository> = lazy { CaptureRepository(appContext) }
}
