package app.theme

import androidx.compose.ui.unit.Dp

/** Design sizes under the name the screens use (theme.Dimens): dp(value) is value.scaledDp. */
object Dimens {
    fun dp(value: Int): Dp = value.scaledDp

    /** The height of the plant result's top bar. */
    val toolbarExtraLight: Dp = 56.scaledDp
}
