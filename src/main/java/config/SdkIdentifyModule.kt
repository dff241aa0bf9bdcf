package config

import android.content.Context
import prefs.IdentifyPreferences

/**
 * What the identify feature builds once per application; its parts are made on first use.
 */
class SdkIdentifyModule(context: Context) {
    private val appContext = context.applicationContext

    val preferences: Lazy<IdentifyPreferences> = lazy { IdentifyPreferences(appContext) }
}
