package controller

import android.app.Activity
import android.app.AlertDialog
import com.elrino.visionlab.login.R
import feature.FeatureLogin

/**
 * The personal-info screen's "leave" prompt: leaving signs the Google session out and runs
 * [onLeave] (the screen finishes); staying keeps the form.
 */
class LoginController(private val activity: Activity, private val onLeave: () -> Unit) {
    private var dialog: AlertDialog? = null

    fun show() {
        val shown = dialog ?: AlertDialog.Builder(activity)
            .setTitle(R.string.personal_leave_title)
            .setMessage(R.string.personal_leave_message)
            .setPositiveButton(R.string.personal_leave_yes) { _, _ ->
                FeatureLogin.firebaseSignOut()
                FeatureLogin.signOutGoogle(activity) {}
                onLeave()
            }
            .setNegativeButton(R.string.personal_leave_no, null)
            .create()
        dialog = shown
        shown.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
