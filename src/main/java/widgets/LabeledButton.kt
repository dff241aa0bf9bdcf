/*
 * Composes a Material 3 button whose content is a row of the caller's icon, a fixed gap and the
 * label, styled with the app typography's medium button style.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalAppTypography
import app.theme.scaledDp

/** A button showing [icon] before [label]; it takes taps only while [enabled]. */
@Composable
fun LabeledButton(enabled: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, label: String) {
    Button(onClick = onClick, enabled = enabled) {
        // Vertical centering keeps an icon taller or shorter than the text lined up with the
        // label's middle.
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            // The gap is 8 in the app's scaledDp unit, not plain dp.
            Spacer(Modifier.width(8.scaledDp))
            Text(label, style = LocalAppTypography.current.button.medium)
        }
    }
}
