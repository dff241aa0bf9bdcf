// Stand-in name: a shrunk holder of library helpers: D is the log-argument helper (the value as given); d is the rounded
// card (corner radius in Dp as Float, container and content colours as Long, 0 = default), handed on to material3's Card.
package b0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object m_2 {
    @JvmStatic fun D(value: Any?): Any? = value

    @JvmStatic
    fun d(radius: Float, containerColor: Long, contentColor: Long, modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
        Q0.Compiled.call(RoundedCard::class.java, "Card", radius, containerColor, contentColor, modifier, content, composer, changed)
    }
}

object RoundedCard {
    @JvmStatic
    @Composable
    fun Card(radius: Float, containerColor: Long, contentColor: Long, modifier: Modifier, content: Any?) {
        // A remembered composable lambda (ComposableLambdaImpl) is every FunctionN at once, so Kotlin's cast to a
        // three-argument function (which takes its first FunctionN, two) refuses it: it is called in its compiled form.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable ColumnScope.() -> Unit = if (content is androidx.compose.runtime.internal.ComposableLambda) {
            { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        } else content as @Composable ColumnScope.() -> Unit
        val defaults = CardDefaults.cardColors()
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(Dp(radius)),
            colors = CardDefaults.cardColors(
                containerColor = if (containerColor == 0L) defaults.containerColor else Color(containerColor.toULong()),
                contentColor = if (contentColor == 0L) defaults.contentColor else Color(contentColor.toULong())
            ),
            content = body
        )
    }
}
