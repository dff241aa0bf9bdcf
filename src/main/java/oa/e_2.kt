/*
 * Draws the body of one reminder card as a row: a circular badge in the accent colour holding the
 * type icon, then a column with the title above the message. The class only holds the values it
 * was built with. invoke ignores its scope and changed flags and passes this instance, under the
 * name "content", to Q0.Compiled.call. The companion's content then reads every field from the
 * instance it receives.
 */
package oa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import kotlin.jvm.internal.J_2

/** A reminder card's content: the type's icon on its accent colour, the title and the message. */
class e_2(
    private val reminder: R6.a,
    private val title: J_2,
    private val message: J_2,
    private val iconRes: Int,
    private val accentColor: Long
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Q0.Compiled.call(e_2::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        fun content(block: e_2) {
            // The row fills the card and is inset by 16. A gap of 12 separates the badge from the
            // text column.
            Row(
                modifier = Modifier.fillMaxSize().padding(16.scaledDp),
                horizontalArrangement = Arrangement.spacedBy(12.scaledDp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // accentColor holds a packed colour value, read as ULong by Color's packed
                // constructor. A 48 badge around a 28 icon leaves 10 on each side.
                Box(
                    Modifier.size(48.scaledDp).background(Color(block.accentColor.toULong()), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Image(painterResource(block.iconRes), contentDescription = null, modifier = Modifier.size(28.scaledDp))
                }
                Column(Modifier.fillMaxWidth()) {
                    // When the title or message text is null, an empty string is shown instead.
                    Text(block.title.a?.toString() ?: "", color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body.medium)
                    Text(block.message.a?.toString() ?: "", color = LocalAppColors.current.textColor, style = LocalAppTypography.current.body.regular)
                }
            }
        }
    }
}
