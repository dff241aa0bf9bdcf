package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Sends the system back press to [onBack] while the screen shows ([disabled] true lets it through). */
@Composable
fun BackPressHandler(disabled: Boolean = false, onBack: () -> Unit) {
    BackHandler(enabled = !disabled, onBack = onBack)
}
