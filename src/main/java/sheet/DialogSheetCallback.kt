/*
 * Listens to a bottom sheet's state changes and cancels the owning dialog once the sheet has been
 * swiped to its hidden state.
 */
package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Closes the sheet's dialog when the sheet is swiped away.
 */
class DialogSheetCallback(@JvmField val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Uses cancel rather than dismiss, so the dialog's cancel listener also runs.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.cancel()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
