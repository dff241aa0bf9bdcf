package app.textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of the app's typography: a font size and line height in sp, and a weight. */
object TextStyleFactory {
    fun create(size: Float, lineHeight: Float, weight: FontWeight): TextStyle =
        TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)
}
