/*
 * Configures a photo picker's builders from the activity's cached config, choosing the work by
 * mode. Mode 0 fills the top-level UI builder and sets its demo image. It then hands the colors
 * and fonts builders to new instances of this class with modes 1 and 2, and the icons builder to
 * PickPhotoConfigurator. Mode 1 sets four colors from resources, and any other mode copies fonts
 * from the config.
 */
package app.identify.config

import com.elrino.photopicker.model.ResourceSample as ResourceImage
import app.pickphoto.PickPhotoConfigurator
import app.photopicker.builder.PickerColorsBuilder as ColorsBuilder
import app.photopicker.builder.AddItem as TypographyBuilder
import app.photopicker.builder.PickerUiBuilder as UiConfigBuilder
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import com.elrino.elvomex.R

internal class SelectPhotoUiConfigurator(
    private val activity: SelectPhotoActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        // The receiver's type must match the mode; a receiver of another type fails its cast with
        // ClassCastException.
        when (mode) {
            0 -> {
                val binding = receiver as UiConfigBuilder

                val isDiagnosis = activity.selectedServiceType == IdentifyServiceType.Diagnose
                val uiConf = activity.cachedValue.value
                // The Diagnose service type shows the diagnose demo image, and every other type
                // shows the identify one.
                val imageDemo = if (isDiagnosis)
                    uiConf.pickPhotoConfigModel.imageDemoDiagnose
                else
                    uiConf.pickPhotoConfigModel.imageDemoIdentify

                binding.appearance = ResourceImage(imageDemo)

                // Running modes 1 and 2 here means one mode-0 call configures the whole picker.
                SelectPhotoUiConfigurator(activity, 1).invoke(binding.colors)
                SelectPhotoUiConfigurator(activity, 2).invoke(binding.fonts)
                PickPhotoConfigurator(activity.cachedValue.value.pickPhotoConfigModel, 3).invoke(binding.icons)
            }

            1 -> {
                val binding = receiver as ColorsBuilder

                binding.primaryColor = activity.getColor(R.color.reminder_cover_1)
                binding.selectedColor = activity.getColor(R.color.reminder_cover_4)
                binding.textColor = activity.getColor(R.color.reminder_cover_3)
                binding.primaryDark = activity.getColor(R.color.reminder_cover_2)
            }

            else -> {
                // Any mode other than 0 and 1 lands here, so a mismatched mode still expects this
                // builder type.
                val binding = receiver as TypographyBuilder

                val fontColors = activity.cachedValue.value.fontsConfigModel

                // Each null font in the config keeps the builder's current value rather than
                // clearing it.
                binding.regular = fontColors.title ?: binding.regular
                binding.medium = fontColors.subtitle ?: binding.medium
                binding.semiBold = fontColors.descriptionFont ?: binding.semiBold
                binding.secondary = fontColors.contentFont ?: binding.secondary
            }
        }
    }
}
