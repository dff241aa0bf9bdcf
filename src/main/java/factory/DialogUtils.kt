package factory

import androidx.core.os.bundleOf
import dialog.DialogConfig
import model.VslCallBackToParentModel
import ui.dialog.BaseDialog

/** Makes the identify dialogs. */
object DialogUtils {
    /**
     * A dialog showing [config] (also in its arguments, "KEY_BUNDLE_DATA", so it survives
     * recreation); its buttons report to [callback].
     */
    fun newDialogFragment(config: DialogConfig, callback: VslCallBackToParentModel): BaseDialog =
        BaseDialog().apply {
            dialogConfig = config
            this.callback = callback
            arguments = bundleOf("KEY_BUNDLE_DATA" to config)
        }
}
