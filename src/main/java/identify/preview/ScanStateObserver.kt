/*
 * Reacts to each scan status on the preview screen by closing the bottom sheet and the loading
 * dialog, logging the outcome to analytics and showing the next UI. Timeout and server errors
 * share one server-error dialog, and an unidentifiable image gets a try-again dialog. A lost
 * connection reopens the image source picker, and loading shows the loading dialog. On success,
 * the result goes to the configured after-success action and the analytics timers are reset. One
 * free generation is counted while the used count is below the maximum. A null or unknown status
 * is ignored.
 */
package identify.preview

import com.elrino.identify.R
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.ScanUiState
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import config.Preconditions
import helpers.AppHelpers
import identify.analytics.IdentifyAnalytics
import ui.dialog.DialogConfig
import ui.dialog.DialogType
import com.elrino.identify.ui.selectphotopreview.*

internal fun SelectPhotoPreview.handleScanState(state: ScanUiState) {
    when (state.status ?: return) {
        "SCAN_STATE_ERROR_TIMEOUT",
        "SCAN_STATE_ERROR_BY_SERVER",
            -> {
            showServerError()
        }

        "SCAN_STATE_ERROR" -> {
            // The bottom sheet reference is cleared after dismissal, while loadingDialog keeps its
            // reference.
            bottomSheet?.dismissSafely()
            bottomSheet = null
            loadingDialog?.dismissSafely()
            IdentifyAnalytics.logGenerateResult(
                resultType = "failed",
                reason = "unable_to_identify",
                serviceType = serviceType ?: IdentifyServiceType.Information,
            )
            AppHelpers.newDialogFragment(
                DialogConfig(
                    type = DialogType.UNABLE,
                    title = getString(R.string.identify_unable_identify_title),
                    message = getString(R.string.identify_unable_identify_message),
                    positiveButtonText = getString(R.string.identify_try_again),
                    negativeButtonText = getString(R.string.identify_give_up),
                ),
                ServerErrorCallback(this),
            ).show(supportFragmentManager, null)
        }

        "SCAN_STATE_ERROR_BY_INTERNET" -> {
            loadingDialog?.dismissSafely()
            showImageSourcePicker()
        }

        "SCAN_STATE_SUCCESS" -> {
            bottomSheet?.dismissSafely()
            bottomSheet = null
            loadingDialog?.dismissSafely()
            // Logging and the after-success action run only when the state carries data; the
            // free-time count below runs either way.
            state.data?.let {
                IdentifyAnalytics.logGenerateResult(
                    resultType = "success",
                    historyId = it.id.toString(),
                    serviceType = serviceType ?: IdentifyServiceType.Information,
                )
                IdentifyAnalytics.startTimeMillis = 0L
                IdentifyAnalytics.requestTimeMillis = 0L
                // Throws if the configuration was never initialized, after the success analytics
                // event has already been logged.
                val actionConfigModel = Preconditions.actionConfigModel
                    ?: throw IllegalStateException(
                        "vslActionConfigModel is not initialized. Call VslIdentifyConfig.init() first.",
                    )
                actionConfigModel.actionAfterGenSuccess.invoke(
                    this,
                    it,
                    serviceType ?: IdentifyServiceType.Information,
                )
            }
            val freeTimesStore = lazyStore.value
            // Counts this generation against the free generations
            if (freeTimesStore.usedFreeTimes() < freeTimesStore.maxFreeTimes()) {
                // For example, with 2 of 3 free times used the stored count becomes 3; at 3 of 3
                // nothing is written.
                val usedFreeTimes = freeTimesStore.usedFreeTimes() + 1
                val editor = freeTimesStore.prefs.value.sharePref.edit()
                editor.putInt("count_ulidentify_gen_free_times", usedFreeTimes)
                editor.apply()
            }
            // Called on every success, whether or not a free time was counted.
            freeTimesStore.onGenerateSuccess(this)
        }

        "SCAN_STATE_LOADING" -> {
            showLoadingDialog()
        }
    }
}

/**
 * Used for both timeout and server errors; unlike the unable-to-identify dialog, this one is
 * cancelable.
 */
private fun SelectPhotoPreview.showServerError() {
    loadingDialog?.dismissSafely()
    bottomSheet?.dismissSafely()
    bottomSheet = null
    IdentifyAnalytics.logGenerateResult(
        resultType = "failed",
        reason = "server_not_responding",
        serviceType = serviceType ?: IdentifyServiceType.Information,
    )
    AppHelpers.newDialogFragment(
        DialogConfig(
            type = DialogType.SERVER_ERROR,
            title = getString(R.string.identify_error_server_title),
            message = getString(R.string.identify_error_server_message),
            positiveButtonText = getString(R.string.identify_submit_feedback),
            negativeButtonText = getString(R.string.identify_try_again_later),
            cancelable = true,
        ),
        ServerErrorCallback(this),
    ).show(supportFragmentManager, null)
}
