package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrino.elvomex.R

/** Contents of the dialogs' text buttons. */
object DialogButtonContent {
    /** The closing button's label. */
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
