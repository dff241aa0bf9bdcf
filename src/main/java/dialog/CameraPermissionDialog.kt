package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elrino.identify.R

/** Asks the user to allow the camera in the app's settings; [onConfirm] runs on the positive answer. */
class CameraPermissionDialog : DialogFragment() {
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pick_camera_permission)
            .setPositiveButton(R.string.pick_go_to_settings) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(R.string.pick_cancel, null)
            .create()
}
