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
