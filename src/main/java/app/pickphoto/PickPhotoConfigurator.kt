package app.pickphoto

import app.config3.PickPhotoConfigModel
import app.photopicker.builder.PickerIconsBuilder

/** Fills the picker's icons from the identify module's pick-photo config: its close, checked and unchecked icons. */
class PickPhotoConfigurator(private val model: PickPhotoConfigModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val icons = receiver as PickerIconsBuilder
        icons.iconBack = model.iconClose
        model.iconChecked?.let { icons.iconSend = it }
        model.iconUnchecked?.let { icons.iconDelete = it }
    }
}
