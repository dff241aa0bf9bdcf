// Stand-in name: the shrunk build's PaddingValues(start, top, end, bottom) constructor (Dp as Float), handed on to Compose foundation.
package A0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

fun Y_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
