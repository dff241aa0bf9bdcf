package update

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The in-app update settings: updateType ("force_update", "optional_update", "off_pop_up_update"),
 * mode, and the activity that showed the update (held weakly).
 */
class UpdateConfig {
    var updateType: String = "off_pop_up_update"
    var mode: Int = 0
    var activityRef: WeakReference<Activity>? = null

    /** The splash's names: style is updateType, showTimes is mode; isShown is reset each session. */
    var style: String
        get() = updateType
        set(value) { updateType = value }
    var showTimes: Int
        get() = mode
        set(value) { mode = value }
    var isShown: Boolean = false

    /** The in-app update config's name for [updateType] (the remote value that picks it). */
    var remoteConfigKey: String
        get() = updateType
        set(value) { updateType = value }

    /**
     * Shows the update flow again on the activity. The Play in-app update service is not in this
     * build, so nothing is shown and onDone is not called.
     */
    fun showInAppUpdate(activity: Activity, onDone: () -> Unit) {
        activityRef = WeakReference(activity)
    }

    companion object {
        @JvmStatic
        var instance: UpdateConfig? = null
    }
}
