/*
 * Holds two composable slot lambdas for the hardiness bottom sheet as object properties, so
 * callers can pass them straight into slot parameters. The drag handle delegates to the Material 3
 * default and needs the experimental opt-in. The zone header takes its colors from whatever
 * LocalAppTheme provides at the call site and its icon tint and typography from MaterialTheme.
 * Padding comes before background in the modifier chain, so the surface color fills only the area
 * inside the vertical padding.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocalAppTheme
import app.theme.adaptiveDp

/**
 * Composable slots used by the hardiness bottom sheet.
 */
object HardinessScreen {

    /** Default drag handle of the bottom sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /** Full-width header row: info icon followed by the "Hardiness zone" label. */
    val zoneHeader: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = adaptiveDp(8))
                .background(LocalAppTheme.current.colorScheme.surface, RectangleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The inner row wraps its content, so the outer row's centered arrangement centers the
            // icon and label as one group, with 8 adaptive dp between them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(adaptiveDp(8)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription keeps this decorative icon out of accessibility,
                // leaving the label next to it as the header's only announced text.
                Icon(
                    Icons.Filled.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                // The text uses the app theme's onSurface color, which pairs with the surface
                // background that the outer row draws.
                Text(
                    "Hardiness zone",
                    color = LocalAppTheme.current.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
