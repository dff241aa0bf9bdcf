package actions

import app.vsl.VslCallBackController

/** The tools screen's header taps: settings (kind 3) goes to the app's handler, back (any other kind) closes the screen. */
class ActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            VslCallBackController.onSettingClick?.invoke()
        } else {
            VslCallBackController.activityWrapper?.activity?.finish()
        }
    }
}
