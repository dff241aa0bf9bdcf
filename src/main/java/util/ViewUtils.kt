package util

import android.app.Activity
import app.firstopen.util.AppConfigurator

/** The onboarding screen's name for the missing-setup handling of the first-open screens. */
object ViewUtils {
    fun handleMissingConfig(activity: Activity) = AppConfigurator.launchOnboarding(activity)
}
