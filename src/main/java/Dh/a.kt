package Dh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.plant.ui2.Factor
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** A factor's sheet content (kind 3): its value and its full description. */
class a(private val factor: Factor, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Q0.Compiled.call(a::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        fun content(block: a) {
            Text(block.factor.value, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headings.medium)
            Text(block.factor.description, color = LocalAppColors.current.textColor, style = LocalAppTypography.current.body.regular)
        }
    }
}
