/*
 * Describes one dialog by four optional Int values: the title icon, the loading raw resource and
 * both button icons. Any of them may be null.
 */
package app.config3

data class DialogConfigModel(
    val iconTitle: Int?,
    val rawResLoading: Int?,
    val iconButtonNegative: Int?,
    val iconButtonPositive: Int?,
){
    override fun toString(): String =
        "VslDialogConfigModel(iconTitle=$iconTitle, rawResLoading=$rawResLoading" +
            ", iconButtonNegative=$iconButtonNegative, iconButtonPositive=$iconButtonPositive)"
}
