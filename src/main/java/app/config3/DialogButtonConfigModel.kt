/*
 * Groups optional Int values for a dialog's close icon and for the background and text color of
 * its negative and positive buttons. Any of them may be null.
 */
package app.config3

data class DialogButtonConfigModel(
    val iconClose: Int?,
    val bgButtonNegative: Int?,
    val bgButtonPositive: Int?,
    val textColorButtonNegative: Int?,
    val textColorButtonPositive: Int?,
){
    override fun toString(): String =
        "VslDialogButtonConfigModel(iconClose=$iconClose, bgButtonNegative=$bgButtonNegative" +
            ", bgButtonPositive=$bgButtonPositive, textColorButtonNegative=$textColorButtonNegative" +
            ", textColorButtonPositive=$textColorButtonPositive)"
}
