package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.ActivityActionRunner
import app.navigation.NavClickHandler
import app.theme.scaledDp

/**
 * The home header bar: the logo, the title, the scan button (when [showButton]) and the chat
 * button, as [ScreenContent] draws them inside the bar.
 */
@Composable
fun HomeHeader(modifier: Modifier, showButton: Boolean, chatCallback: NavClickHandler, scanCallback: ActivityActionRunner) {
    Box(modifier.fillMaxWidth().height(64.scaledDp)) {
        ScreenContent(showButton, scanCallback, chatCallback)()
    }
}
