package app.dialog

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of a dialog: its title, its message and its buttons' labels. */
class DialogTypography(val titleStyle: TextStyle, val bodyStyle: TextStyle)

object DialogDefaults {
    val titleTypography = lazy {
        DialogTypography(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold), TextStyle(fontSize = 14.sp))
    }
    val messageTypography = lazy {
        DialogTypography(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium), TextStyle(fontSize = 14.sp))
    }
    private val button = DialogTypography(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium), TextStyle(fontSize = 14.sp))

    fun buttonTypography(): DialogTypography = button
}

/** The dialog theme of the chat's input row: typography() its text styles (body: the typed text). */
object DialogTheme {
    fun typography(): DialogTypography = DialogDefaults.messageTypography.value
}

/** The body text style under the input row's name for it. */
val DialogTypography.body: TextStyle get() = bodyStyle
