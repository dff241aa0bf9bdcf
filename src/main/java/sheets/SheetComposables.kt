package sheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The composable singletons of the garden's confirm card. */
object SheetComposables {
    /** The confirm button's label: the platform's "OK". */
    @JvmField
    val BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
}
