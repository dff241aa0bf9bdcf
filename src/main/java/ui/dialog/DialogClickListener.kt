package ui.dialog

import android.view.View

/** A BaseDialog button: [index] 0 positive, 1 negative, 2 close; the dialog closes and tells its opener. */
class DialogClickListener(private val dialog: BaseDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissSafely()
        val callback = dialog.callback ?: return
        when (index) {
            0 -> callback.onPositive()
            1 -> callback.onNegative()
            else -> callback.onClose()
        }
    }
}
