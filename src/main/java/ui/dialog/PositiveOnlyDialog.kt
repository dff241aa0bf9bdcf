/*
 * Runs the base dialog setup first, then shows the positive image and hides close, icon and
 * content.
 */
package ui.dialog

import android.view.View

class PositiveOnlyDialog : BaseDialog() {

    override fun initViews() {
        super.initViews()
        binding.imgPositive.visibility = View.VISIBLE
        binding.imgCloseDialog.visibility = View.GONE
        binding.imgIconDialog.visibility = View.GONE
        binding.txtContentDialog.visibility = View.GONE
    }
}
