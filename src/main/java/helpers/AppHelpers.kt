package helpers

import dialog.DialogConfig
import factory.DialogUtils
import model.VslCallBackToParentModel
import ui.dialog.BaseDialog

/** The preview's dialog maker: DialogUtils' dialogs; callbacks other than a VslCallBackToParentModel report nothing. */
object AppHelpers {
    fun createDialog(config: DialogConfig, callbacks: Any?): BaseDialog =
        DialogUtils.newDialogFragment(config, callbacks as? VslCallBackToParentModel ?: VslCallBackToParentModel())

    fun newDialogFragment(config: DialogConfig, listener: Any?): BaseDialog = createDialog(config, listener)

    /** The emoji font load's failure (the task runnable's kind 14 hands it here): it is logged. */
    fun onLoadFailed(t: Throwable) {
        android.util.Log.w("EmojiCompat", "font load failed", t)
    }
}
