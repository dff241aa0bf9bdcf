package Dh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.plant.ui2.Factor
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.elrino.elvomex.R
import components.AppHeader

/**
 * Composable content by kind: 3 a factor's sheet content (its value and its full description); 6 the chat screen's top
 * bar (the app's top bar: back, which runs the captured onBack, and the chat's title).
 */
class a(private val captured: Any, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Q0.Compiled.call(a::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun content(block: a) {
            if (block.kind == 6) {
                AppHeader(stringResource(R.string.home_tool_chat_ai), block.captured as () -> Unit)
                return
            }
            val factor = block.captured as Factor
            Text(factor.value, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headings.medium)
            Text(factor.description, color = LocalAppColors.current.textColor, style = LocalAppTypography.current.body.regular)
        }
    }
}
