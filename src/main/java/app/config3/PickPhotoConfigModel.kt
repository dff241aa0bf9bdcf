/*
 * Configures the photo picker. The two demo images and the close icon are required, while the
 * checked and unchecked icons may be null.
 */
package app.config3

data class PickPhotoConfigModel(
    val imageDemoIdentify:Int,
    val imageDemoDiagnose:Int,
    val iconClose:Int,
    val iconChecked:Int?,
    val iconUnchecked:Int?,
){
    override fun toString(): String =
        "VslPickPhotoConfigModel(imageDemoIdentify=$imageDemoIdentify, imageDemoDiagnose=$imageDemoDiagnose" +
            ", iconClose=$iconClose, iconChecked=$iconChecked, iconUnchecked=$iconUnchecked)"
}
