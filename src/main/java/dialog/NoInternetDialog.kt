/*
 * Shows the "no internet" dialog, with its icon, button look and fonts taken from the shared UI
 * config model. Its window is sized to 90% of the screen width. Taps on "try again" go to the
 * opener through listener. onCreate sets the style first, then onCreateDialog builds a dialog that
 * touches outside cannot dismiss, then initViews fills in the views from the config.
 */
package dialog

import app.base.BaseDialogFragment
import app.config3.UiConfigModel
import app.ui5.ConfigProvider
import databinding.NoInternetDialogBinding
import com.elrino.identify.R
import extensions.bindTextOf
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class NoInternetDialog : BaseDialogFragment<NoInternetDialogBinding>() {
    var viewModel: NoInternetViewModel? = null
    /** Runs on "try again" (the opener checks the connection and retries). */
    var listener: (() -> Unit)? = null
    /**
     * Reads ConfigProvider.data on first access only, so all three lookups in initViews share one
     * config value.
     */
    private val stateLazy: Lazy<UiConfigModel> = lazy { ConfigProvider.data }

    override fun getLayoutRes(): Int {
        return R.layout.no_internet_dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initViews() {
        // Clearing the window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(null)

        val dialogConfigModel = stateLazy.value.noInternetDialogConfig
        // When iconTitle is null the drawable is null, which clears the image view.
        val icon = dialogConfigModel.iconTitle?.let { drawableRes ->
            ContextCompat.getDrawable(requireContext(), drawableRes)
        }
        binding.imgIcon.setImageDrawable(icon)

        val dialogButtonConfigModel = stateLazy.value.dialogButtonConfig
        val bgBtn = dialogButtonConfigModel.bgButtonPositive?.let { drawableRes ->
            ContextCompat.getDrawable(requireContext(), drawableRes)
        }
        binding.txtTryAgain.background = bgBtn
        // The text colour is only set when configured; otherwise the layout's colour stays.
        dialogButtonConfigModel.textColorButtonPositive?.let(binding.txtTryAgain::setTextColor)

        val fontsConfigModel = stateLazy.value.fontsConfigModel
        binding.txtTryAgain.bindTextOf(fontsConfigModel.title)
        binding.txtSubtitle.bindTextOf(fontsConfigModel.subtitle)
        binding.txtTitleDialogNoInternet.bindTextOf(fontsConfigModel.title)

        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        dialog?.window?.apply {
            val layoutParams = attributes
            // For example, a screen 1080 px wide gives a dialog width of 972 px.
            layoutParams?.width = (width * 0.9f).toInt()
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }

        // The click does not dismiss the dialog, and it does nothing while listener is null.
        binding.txtTryAgain.setOnClickListener { listener?.invoke() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it is called
        // here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.IdentifyNoInternetDialog)
    }
}
