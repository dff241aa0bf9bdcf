package app.ui.diagnosis

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.text.defaultTextStyles
import com.elrino.elvomex.R

/**
 * Provides the slot for the content of the text field.
 */
object ContentSlotLambda {
    /**
     * Wraps the inner text field and shows the hint text on top of it while
     * [value] is empty.
     */
    fun Hint(value: String): @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField ->
            Box(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The hint and the field share the Box, so the hint is laid over the field only
                // while value is empty.
                if (value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.text_label_primary_row_hint),
                        color = colorResource(R.color.text_hint),
                        style = defaultTextStyles.small,
                    )
                }

                // Drawn last, so the field sits above the hint in the Box.
                innerTextField()
            }
        }
}
