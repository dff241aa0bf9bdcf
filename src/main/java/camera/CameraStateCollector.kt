/*
 * Applies a value from the camera activity's flows to that activity. With variant 0 the value is a
 * camera argument whose service type selects a feature chip; with any other variant it is a scan
 * UI state whose status drives dialogs, analytics and the capture button. Success and every error
 * status re-enable capture, while loading does not, and statuses not matched change nothing.
 */
package camera

import com.elrino.identify.R
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.ScanUiState
import com.elrino.identify.ui.camera.CameraActivity
import com.elrino.identify.ui.camera.CameraArg
import identify.analytics.IdentifyAnalytics
import app.base.BaseDialogFragment
import ui.dialog.DialogConfig
import ui.dialog.DialogType
import dialog.DialogUtils
import config.IdentifyConfig

class CameraStateCollector(
    private val variant: Int,
    private val value: Any?,
    private val id: CameraActivity
) {
    /**
     * The value must be a CameraArg when variant is 0 and a ScanUiState for any other variant, or
     * the cast throws.
     */
    suspend operator fun invoke() {
        if (variant == 0) {
            id.collectArg(value as CameraArg)
        } else {
            id.collectState(value as ScanUiState)
        }
    }

    private fun CameraActivity.collectArg(arg: CameraArg) {
        // Maps the three service types to their chip label ids, and the adapter marks that label
        // selected.
        val value = when (arg.serviceType) {
            IdentifyServiceType.Information -> R.string.identify_need_to_know
            IdentifyServiceType.PlantCare -> R.string.identify_plant_care
            IdentifyServiceType.Diagnose -> R.string.identify_diagnose
        }

        featureAdapter.value.setSelected(value)
    }

    private fun CameraActivity.collectState(scanUiState: ScanUiState) {
        when (scanUiState.status) {
            CameraViewModel.SCAN_STATE_SUCCESS -> {
                IdentifyAnalytics.lastChooseTime = 0L
                IdentifyAnalytics.chooseStartTime = 0L

                bottomSheet?.dismissSafely()
                // The reference is cleared after dismissing so later states find no sheet to
                // close.
                bottomSheet = null

                loadingDialog?.dismissSafely()
                val handler = backPressHandler.value
                // count one more free generation while any are left
                if (handler.freeTimesUsed() < handler.maxFreeTimes()) {
                    // For example, with 1 of 3 free generations used, 2 is written under the key;
                    // with 3 of 3 used, nothing is written.
                    val usedTimes = handler.freeTimesUsed() + 1
                    val editor = handler.prefs.sharePref.edit()
                    editor.putInt("count_camidentify_gen_free_times", usedTimes)
                    editor.apply()
                }
                handler.show(this)
                binding.btnCapture.isEnabled = true
                // With no result data, neither the success log nor the success action runs.
                scanUiState.data?.let { entity ->
                    IdentifyAnalytics.logGenerateResult(
                        result = "success",
                        id = entity.id.toString(),
                        serviceType = viewModel.value.cameraArg.value.serviceType
                    )

                    // This throws when the action config has not been set, after the dialogs are
                    // closed and the count is stored.
                    val config = IdentifyConfig.actionConfig
                        ?: throw IllegalStateException("vslActionConfigModel is not initialized. Call VslIdentifyConfig.init() first.")


                    val actionAfterSuccess = config.actionAfterGenSuccess
                    // The action gets this activity, the result entity and the service type of the
                    // current camera argument.
                    actionAfterSuccess.invoke(
                        this,
                        entity,
                        viewModel.value.cameraArg.value.serviceType
                    )

                }

            }

            CameraViewModel.SCAN_STATE_ERROR -> {
                bottomSheet?.dismissSafely()
                bottomSheet = null

                loadingDialog?.dismissSafely()
                IdentifyAnalytics.logGenerateResult(
                    result = "failed",
                    reason = "unable_to_identify",
                    serviceType = viewModel.value.cameraArg.value.serviceType
                )
                // The dialog offers try-again and give-up, with the activity as its listener.
                DialogUtils.newDialogFragment(
                    config = DialogConfig(
                        type = DialogType.UNABLE,
                        title = this.getString(R.string.identify_unable_identify_title),
                        subtitle = this.getString(R.string.identify_unable_identify_message),
                        primaryText = this.getString(R.string.identify_try_again),
                        secondaryText = this.getString(R.string.identify_give_up)

                    ),
                    listener = BaseDialogFragment.Listener(activity = this),
                ).show(this.supportFragmentManager, null)
                binding.btnCapture.isEnabled = true
            }

            // Timeouts and server errors share one handler, so both log the same reason and show
            // the same dialog.
            CameraViewModel.SCAN_STATE_ERROR_TIMEOUT -> {
                showServerError()
            }

            CameraViewModel.SCAN_STATE_ERROR_BY_SERVER -> {
                showServerError()
            }

            CameraViewModel.SCAN_STATE_ERROR_BY_INTERNET -> {
                loadingDialog?.dismissSafely()
                // Only the loading dialog is dismissed here; the bottom sheet is shown rather than
                // cleared.
                showBottomSheet()
                binding.btnCapture.isEnabled = true
            }

            CameraViewModel.SCAN_STATE_LOADING -> {
                showLoadingView()
            }
        }
    }

    /**
     * Closes the loading dialog and any sheet, logs server_not_responding, shows a server-error
     * dialog with a close button and re-enables capture.
     */
    private fun CameraActivity.showServerError() {
        loadingDialog?.dismissSafely()
        bottomSheet?.dismissSafely()
        bottomSheet = null

        IdentifyAnalytics.logGenerateResult(
            result = "failed",
            reason = "server_not_responding",
            serviceType = viewModel.value.cameraArg.value.serviceType
        )
        DialogUtils.newDialogFragment(
            config = DialogConfig(
                type = DialogType.SERVER_ERROR,
                title = this.getString(R.string.identify_error_server_title),
                subtitle = this.getString(R.string.identify_error_server_message),
                primaryText = this.getString(R.string.identify_submit_feedback),
                secondaryText = this.getString(R.string.identify_try_again_later),
                crossButtonVisibility = true
            ),
            listener = BaseDialogFragment.Listener(activity = this),
        ).show(this.supportFragmentManager, null)
        binding.btnCapture.isEnabled = true
    }
}
