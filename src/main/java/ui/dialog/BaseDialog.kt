/*
 * Shows a configurable message dialog. initViews styles the buttons and close icon from the global
 * UI config, then reads a parcelled record from the arguments. That record sets cancelability,
 * width, visible parts, texts and which per-type icon config applies. The three clickable views
 * are wired to DialogClickListener. UiConfigHolder.configUi and dialogConfig must both be set
 * before the view is bound, or the dialog throws or dismisses itself.
 */
package ui.dialog

import app.base.BaseDialogFragment
import app.config3.DialogConfigModel
import app.ui5.ConfigProvider
import com.elrino.elvomex.R
import config.UiConfigHolder
import databinding.DialogMessageBinding
import views.ViewUtils

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible

open class BaseDialog : BaseDialogFragment<DialogMessageBinding>() {

    /**
     * When this is still null at initViews, the dialog dismisses itself and binds nothing.
     */
    var dialogConfig: DialogConfig? = null

    /** What the buttons report to (the opener's callbacks); set by DialogUtils. */
    var callback: model.VslCallBackToParentModel? = null

    final override fun getLayoutRes(): Int = R.layout.dialog_message

    override fun initViews() {
        if (dialogConfig == null) {
            dismissSafely()
            return
        }
        // Throws rather than binding an unstyled dialog when the holder is empty.
        val configUi = UiConfigHolder.configUi
            ?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")
        val style = configUi.dialogStyle
        // A null style drawable clears the layout's icon or background, while a null text color
        // leaves the layout's color in place.
        binding.imgCloseDialog.setImageDrawable(
            style.iconClose?.let { it1 -> ContextCompat.getDrawable(requireContext(), it1) }
        )
        binding.txtNegative.background =
            style.bgButtonNegative?.let { it1 -> ContextCompat.getDrawable(requireContext(), it1) }
        style.textColorButtonNegative?.let { it1 -> binding.txtNegative.setTextColor(it1) }
        binding.llPositive.background =
            style.bgButtonPositive?.let { it1 -> ContextCompat.getDrawable(requireContext(), it1) }
        style.textColorButtonPositive?.let { it1 -> binding.txtPositive.setTextColor(it1) }

        // The lazy value reads ConfigProvider.data on this first access and reuses it afterwards;
        // both buttons take the title font.
        lazyConfig.value.fontsConfigModel?.let {
            ViewUtils.applyFont(binding.txtTitleDialog, it.titleFont)
            ViewUtils.applyFont(binding.txtContentDialog, it.contentFont)
            ViewUtils.applyFont(binding.txtNegative, it.titleFont)
            ViewUtils.applyFont(binding.txtPositive, it.titleFont)
        }
        binding.txtNegative.isSelected = true
        binding.txtPositive.isSelected = true
        dialog?.window?.setBackgroundDrawable(null)
        // Precondition: the arguments hold a record under KEY_BUNDLE_DATA with a non-null
        // cancelable flag, otherwise requireArguments or the !! throws.
        val data = BundleCompat.getParcelable(
            requireArguments(),
            "KEY_BUNDLE_DATA",
            AdSessionRecord::class.java
        )!!
        isCancelable = data.cancelable!!
        val loading = PhotoListItem.LOADING == data.type
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val layoutParams = dialog?.window?.attributes
        // On a 1080 px wide screen this gives 842 px for LOADING and 972 px for other types, with
        // height following the content.
        layoutParams?.width = (screenWidth * (if (loading) 0.78f else 0.9f)).toInt()
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams

        binding.imgCloseDialog.isVisible = data.showClose
        binding.txtNegative.isVisible = data.showButtons
        binding.llPositive.isVisible = data.showButtons
        binding.lottieView.isVisible = data.showLottie

        binding.txtTitleDialog.text = data.title
        binding.txtContentDialog.text = data.content
        // A type outside these four leaves the icon and animation as the layout defines them.
        when (data.type) {
            PhotoListItem.WARNING -> bindIcon(
                (UiConfigHolder.configUi
                    ?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")).warningDialogConfig
            )
            PhotoListItem.SUCCESS -> bindIcon(
                (UiConfigHolder.configUi
                    ?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")).successDialogConfig
            )
            PhotoListItem.ERROR -> bindIcon(
                (UiConfigHolder.configUi
                    ?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")).errorDialogConfig
            )
            PhotoListItem.LOADING -> bindIcon(
                (UiConfigHolder.configUi
                    ?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")).loadingDialogConfig
            )
        }
        // An empty positive text hides both text buttons despite showButtons, but llPositive keeps
        // the visibility set above.
        if (data.positiveText.isEmpty()) {
            binding.txtPositive.visibility = View.GONE
            binding.txtNegative.visibility = View.GONE
        } else {
            binding.txtPositive.setText(data.positiveText)
            binding.txtNegative.text = data.negativeText
        }
        // Codes passed: 0 for the positive row, 1 for the negative text, 2 for the close icon.
        binding.llPositive.setOnClickListener(DialogClickListener(this, 0))
        binding.txtNegative.setOnClickListener(DialogClickListener(this, 1))
        binding.imgCloseDialog.setOnClickListener(DialogClickListener(this, 2))
    }

    private fun bindIcon(iconConfig: DialogConfigModel) {
        iconConfig.rawResLoading?.let {
            binding.lottieView.setAnimation(it)
        }
        iconConfig.iconTitle?.let {
            binding.imgIconDialog.setImageResource(it)
        }
        binding.imgIconDialog.visibility = View.GONE
    }

    private val lazyConfig = lazy { ConfigProvider.data }

}
