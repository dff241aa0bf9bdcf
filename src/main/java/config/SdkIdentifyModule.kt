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

    /** The splash's names for the identify preferences (read, and as the lazy holder). */
    val identifyPrefs: IdentifyPreferences get() = preferences.value
    val identifyPreferences: Lazy<IdentifyPreferences> get() = preferences
}
