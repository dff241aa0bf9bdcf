package app.helpers

import android.app.Activity
import android.app.AlertDialog
import com.elrino.identify.R

/** Confirmation dialogs of the main screen. */
object AppHelpers {
    /**
     * Asks to confirm a log out; the positive button runs [action] (a ConfigProvider case), the
     * negative one only closes the dialog.
     */
    fun show(activity: Activity, action: () -> Any) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_logout)
            .setMessage(R.string.message_logout)
            .setPositiveButton(R.string.title_logout) { dialog, _ ->
                action()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * What app.home.AdActionRunner's last kind hands its (still live) activity to before its callback
     * runs. No recovered line says more of it, and nothing constructs that kind.
     */
    fun handleActivity(activity: Activity) {}
}
