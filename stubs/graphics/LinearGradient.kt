// Stand-in name: the shrunk build's LinearGradient(colors, start, end, tileMode) with its stops left out (start a packed
// Offset, tileMode its int value), handed on to Brush.linearGradient.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

@Suppress("FunctionName")
fun LinearGradient(colors: List<Color>, start: Long, end: Offset, tileMode: Int): Brush = Brush.linearGradient(
    colors = colors,
    start = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
    end = end,
    tileMode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp },
)
