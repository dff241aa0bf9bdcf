package screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screenargs.ScreenArguments
import screenstate.ScreenController
import screenstate.ScreenEvents

/**
 * A navigation destination's screen, opened with [arguments]; system back calls [onBack]. Nothing in
 * the sources says what else it shows.
 */
@Composable
fun DestinationScreen(
    modifier: Modifier?,
    title: String?,
    onBack: () -> Unit,
    arguments: ScreenArguments,
    controller: ScreenController,
    events: ScreenEvents,
) {
    BackHandler(onBack = onBack)
}
