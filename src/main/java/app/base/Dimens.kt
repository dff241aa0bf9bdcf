package app.base

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Layout sizes of the Compose screens, in dp. */
object Dimens {
    fun scaled(value: Int): Dp = value.dp
}
