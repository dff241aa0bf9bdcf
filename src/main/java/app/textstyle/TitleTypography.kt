/*
 * Four font resources, one for each weight: bold, semi-bold, medium and regular.
 */
package app.textstyle

import ui.typeface.FontResource

data class TitleTypography(
    val bold: FontResource,
    val semiBold: FontResource,
    val medium: FontResource,
    val regular: FontResource
)
