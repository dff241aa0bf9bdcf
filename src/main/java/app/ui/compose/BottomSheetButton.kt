package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content of the button that shows the bottom sheet.
 */
object BottomSheetButton {
    /**
     * The RowScope receiver lets this lambda fill a Material3 button content slot.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text("Show Bottom Sheet")
    }
}
