package app.text

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.elrino.elvomex.R

/**
 * A text field's decoration (its decorationBox, called with the field itself), picked by [kind]: 1, the chat's question
 * field: the hint while [text] is empty, under the field.
 */
class PlaceholderContent(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        val field = innerTextField as @Composable () -> Unit
        val content: @Composable () -> Unit = {
            Box(contentAlignment = Alignment.CenterStart) {
                if (kind == 1 && text.isEmpty()) Text(stringResource(R.string.chat_hint), color = Color(0xFF8A8A8A))
                field()
            }
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
