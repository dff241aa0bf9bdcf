/*
 * Supplies values to the preview screen's lazy properties and one fallback action, chosen by
 * actionId. The ids cover the info provider, the service type from the launching intent, the
 * cropped image, and an error path that returns Unit.
 */
package app.preview.actions

import com.adjust.sdk.N_2
import com.elrino.identify.R
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import com.canhub.cropper.CropImageView
import android.os.Build
import android.widget.Toast
import identify.DefaultProvider
import identify.InformationProvider
import com.elrino.identify.ui.selectphotopreview.*

internal class PreviewLazyAction(
    private val preview: SelectPhotoPreview,
    private val actionId: Int
): Function0<Any?> {
    override fun invoke(): Any? {
        val preview: SelectPhotoPreview = preview
        when (actionId) {
            0 -> {
                // A missing service type is treated as Information, so that case gets
                // InformationProvider.
                val serviceType: IdentifyServiceType =
                    preview.lazyServiceType.value as IdentifyServiceType? ?: IdentifyServiceType.Information
                // Information and plant-care types share one provider, every other type uses the default one
                return (if (serviceType is IdentifyServiceType.Information || serviceType is IdentifyServiceType.PlantCare) InformationProvider else DefaultProvider).provide()
            }

            1 -> {
                // Branches on API level 33. Below it, the type is read from the "service_type"
                // extra, the key PreviewClickHandler sends. Null extras yield null on both paths.
                return if (Build.VERSION.SDK_INT >= 33) {
                    preview.getIntent().getExtras()?.let { N_2.o(it) as IdentifyServiceType? }
                } else {
                    preview.getIntent().getExtras()?.getParcelable<IdentifyServiceType>("service_type")
                }
            }

            2 -> {
                // Returns whatever the crop view currently holds, computed on each call.
                return preview.binding.cropImageView.getCroppedImage()
            }

            else -> {
                // Closes any open bottom sheet before telling the user the image could not be
                // analysed.
                preview.bottomSheet?.dismissSafely()
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    preview,
                    preview.getString(R.string.unable_to_get_information_about_this_image_try_again),
                    0
                ).show()
                return Unit
            }
        }
    }
}
