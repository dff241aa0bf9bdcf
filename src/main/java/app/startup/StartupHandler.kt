package app.startup

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.prefs.AdConfig

/**
 * The first-open flow's hand-off to the app: the screen that ends the flow (splash, full-screen
 * native, last onboarding page) calls onCreate(context, extras), and the handler passes on to the
 * callback the splash set (DefinitionLambda kind 5: keep the chosen language, open login or main).
 */
open class StartupHandler {
    /** Called with the finishing screen and its extras; set by SplashActivity.showSplash. */
    var splashCallback: Function2<Any?, Any?, Any?>? = null
        set(value) {
            field = value
            handOffPending = value != null
        }

    /** True from the splash's setting of the callback until the hand-off has run. */
    var handOffPending: Boolean = false
        private set

    open fun onCreate(context: Context, savedInstanceState: Bundle?) {
        handOffPending = false
        // The first-open flow is over: the next launch goes from the splash to the app.
        context.getSharedPreferences(AdConfig.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(AdConfig.KEY_SHOW_ONBOARDING, false).apply()
        splashCallback?.invoke(context, savedInstanceState)
    }

    /** The splash's name for the same hand-off. */
    fun openMainScreen(context: Context, extras: Bundle?) = onCreate(context, extras)

    fun log(message: String) {
        Log.d("FirstOpenSDK", message)
    }
}
