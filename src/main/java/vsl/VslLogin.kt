package vsl

import android.app.Activity
import android.content.Intent
import vsl.login.VslLoginConfig

/**
 * Shared state of the login screens (callers also know it as MappingUtils): the screen config
 * LoginInitializer sets, the Google provider the login screen installs, and where to go once the
 * personal info is saved.
 */
object VslLogin {
    /** Set by LoginInitializer; reading it before then throws. */
    lateinit var vslLoginConfig: VslLoginConfig

    /** The config of the app that set up login; null when the process came back without it. */
    val splashConfig: VslLoginConfig? get() = if (::vslLoginConfig.isInitialized) vslLoginConfig else null

    /** Launches Google sign-in through the login screen that installed it. */
    var googleProvider: (() -> Unit)? = null

    /**
     * Runs after the personal-info screen saves: by default opens the app's main screen, passing the
     * screen login was opened from.
     */
    var onNavigate: ((Activity, String?) -> Unit)? = { activity, source ->
        val intent = Intent().setClassName(activity, "com.elrino.elvomex.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("OPEN_FROM_SCREEN", source ?: "FROM_LOGIN")
        activity.startActivity(intent)
    }
}
