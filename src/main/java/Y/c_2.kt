package Y

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.ui.compose.SearchFieldContent

/**
 * The app's styled text: text in style, limited to maxLines (no limit when null or defaulted),
 * ending in an ellipsis when cut. Bit n of defaults marks parameter n as not passed.
 */
object c_2 {
    @JvmStatic
    fun a(text: String, style: TextStyle, maxLines: Int?, modifier: Modifier?, softWrapOff: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val lines = if (defaults and 4 != 0) null else maxLines
        val mod = if (defaults and 8 != 0) Modifier else (modifier ?: Modifier)
        val c = composer.startRestartGroup(-1931522312)
        Q0.Compiled.call(c_2::class.java, "AppText", text, style, lines ?: Int.MAX_VALUE, mod, c, 0)
        // Its restart block: app.ui.compose.SearchFieldContent calls this again with the same arguments.
        c.endRestartGroup()?.updateScope { next, _ ->
            SearchFieldContent(text, style, maxLines, modifier, softWrapOff, changed, defaults).invoke(next, 0)
        }
    }

    @JvmStatic
    @Composable
    fun AppText(text: String, style: TextStyle, maxLines: Int, modifier: Modifier) {
        Text(text, modifier = modifier, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
