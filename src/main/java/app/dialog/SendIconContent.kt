package app.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.style.ButtonStyle
import com.elrino.elvomex.R

/** The send button's icon of the chat's input row: [style]'s icon, in its colour while [enabled], else its disabled colour. */
class SendIconContent(private val enabled: Boolean, private val style: ButtonStyle) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(painterResource(style.icon), stringResource(R.string.chat_send), tint = if (enabled) style.color else style.disabledColor)
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
}
