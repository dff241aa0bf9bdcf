package label

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The app's styled text (Y.c_2's AppText) under the name the garden composables call it by. */
object Labels {
    @JvmStatic
    fun label(text: String, style: TextStyle, maxLines: Int?, modifier: Modifier?, softWrapOff: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Y.c_2.a(text, style, maxLines, modifier, softWrapOff, composer, changed, defaults)
}
