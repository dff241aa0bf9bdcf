package app.firstopen.util

import android.app.Activity
import android.content.Intent

/**
 * What a first-open screen does when it is opened without the first-open setup (the process was
 * restarted on that screen, so the splash never ran): the app starts again from its launcher.
 */
object AppConfigurator {
    fun launchOnboarding(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
