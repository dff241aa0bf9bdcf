package app.context

import android.content.Context
import app.prefs.AdConfig

/** The application context as the app set it at start (AdConfig.context), or null before that. */
object AppContextHolder {
    val appContext: Context?
        get() = runCatching { AdConfig.context }.getOrNull()
}
