package c9

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.plant.ui2.Factor
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp

/**
 * A factor card's content: its icon, its name (a string resource) and its value; a card that is
 * not read-only also shows the start of its description.
 */
class a(private val factor: Factor, private val readOnly: Boolean) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Q0.Compiled.call(a::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        fun content(block: a) {
            val factor = block.factor
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            Row(
                modifier = Modifier.padding(16.scaledDp),
                horizontalArrangement = Arrangement.spacedBy(12.scaledDp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (factor.iconRes != 0) {
                    Image(painterResource(factor.iconRes), contentDescription = null, modifier = Modifier.size(32.scaledDp))
                }
                Column {
                    if (factor.name != 0) {
                        Text(stringResource(factor.name), color = colors.textSecondary, style = typography.body.regular)
                    }
                    Text(factor.value, color = colors.textPrimary, style = typography.body.medium)
                    if (!block.readOnly && factor.description.isNotEmpty()) {
                        Text(factor.description, color = colors.textColor, style = typography.body.small, maxLines = 2)
                    }
                }
            }
        }
    }
}
