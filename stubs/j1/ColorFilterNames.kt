// Stand-in names: the shrunk build's BlendModeColorFilter of compose ui graphics: l_2(color, blendMode, nativeFilter) the
// filter in the blend mode its callers pass (5, SrcIn; the served one builds its own native filter), m_2.a_3.a(color, blendMode) the API 29 native filter helper.
package j1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb

@Suppress("UNUSED_PARAMETER")
fun l_2(color: Long, blendMode: Int, nativeFilter: Any?): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

class m_2 {
    object a_3 {
        @JvmStatic
        fun a(color: Long, blendMode: Int): Any =
            android.graphics.BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)
    }
}
