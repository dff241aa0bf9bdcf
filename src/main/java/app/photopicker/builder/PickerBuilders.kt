package app.photopicker.builder

import android.content.Context
import com.elrino.photopicker.model.ImageSample
import systemconfig.SystemConfig

/**
 * The builders the picker's host fills before it copies them into its PhotoPickerConfig
 * (SelectPhotoBaseActivity.getSelectPhotoConfig; SelectPhotoUiConfigurator and PickPhotoConfigurator adjust them).
 */
class PickerColorsBuilder {
    var primaryColor = 0
    var selectedColor = 0
    var textColor = 0
    var primaryDark = 0
}

/** The picker's fonts (regular, medium, semi-bold, secondary). */
class AddItem {
    var regular = 0
    var medium = 0
    var semiBold = 0
    var secondary = 0
}

class PickerIconsBuilder {
    var iconBack = 0
    var iconSend = 0
    var iconDelete = 0
}

class PickerUiBuilder {
    var colors = PickerColorsBuilder()
    var fonts = AddItem()
    var icons = PickerIconsBuilder()
    lateinit var appearance: ImageSample
}

/**
 * The picker's system settings: the app's package, the picture types listed, whether the add-photo card and the
 * camera card show. KoinModules kind 12 switches [enabled] (the add-photo card) off.
 */
class PickerSystemBuilder(context: Context) : SystemConfig {
    var title: String = context.packageName
    var mimeTypes: Array<String> = arrayOf("image/jpeg", "image/png")
    var cameraEnabled = true
    var multiSelect = true
    override var enabled: Boolean
        get() = cameraEnabled
        set(value) {
            cameraEnabled = value
        }
}
