/*
 * Handles the three click actions of the photo preview screen, choosing one by the actionId given
 * at construction. The actions are going back, picking another photo, and starting identification.
 * Identification is gated first by the free-use limit and purchase state, then by network
 * availability.
 */
package app.preview.actions

import analytics.IdentifyTracker
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import billing.PurchaseManager
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import dialog.DialogCallback
import network.NetworkUtils
import com.elrino.identify.ui.selectphotopreview.*

internal class PreviewClickHandler(
    private val preview: SelectPhotoPreview,
    private val actionId: Int
): View.OnClickListener {
    public override fun onClick(view: View?) {
        val preview: SelectPhotoPreview = preview
        // 0 and 1 are single actions; any other id falls through to the identify branch.
        when (actionId) {
            0 -> {
                preview.onBackPressedDispatcher.onBackPressed()
                return
            }
            1 -> {
                // Targets the photo picker activity by class name and passes the current service
                // type under "service_type", which may be null.
                val intent = Intent().setClassName(
                    preview,
                    "com.elrino.identify.ui.selectphoto.SelectPhotoActivity"
                ).putExtras(
                    bundleOf(
                        Pair(
                            "service_type",
                            preview.lazyServiceType.value as IdentifyServiceType?
                        )
                    )
                )
                // The picked result comes back through the preview's imagePickerLauncher, not
                // through this handler.
                preview.imagePickerLauncher.launch(intent)
            }
            else -> {
                val store = preview.lazyStore.value
                // The limit dialog appears only when usedCount has reached freeLimit, the last
                // history entry is true, and no purchase exists; failing any of these moves on to
                // the network check.
                if ((store.usedCount() >= store.freeLimit() && store.history().last()) && !PurchaseManager.getInstance().isPurchased
                ) {
                    // The dialog's callback is bound to the preview's getPlantInformation.
                    val listener = DialogCallback(preview, preview::getPlantInformation)
                    val dialog = com.facebook.applinks.b.h(
                        preview,
                        listener
                    )
                    // The dialog is shown with a null tag on the preview's own fragment manager.
                    dialog.show(preview.supportFragmentManager, null)
                } else if (!NetworkUtils.isNetworkAvailable(
                        preview
                    )
                ) {
                    // A null service type is reported as Information in the failure event.
                    IdentifyTracker.logResult(
                        "failed",
                        "no_internet_connection",
                        serviceType = (preview.lazyServiceType.value as IdentifyServiceType?)
                            ?: IdentifyServiceType.Information
                    )
                    preview.showNoInternet()
                } else {
                    preview.startIdentify(false)
                }
            }
        }
    }
}
