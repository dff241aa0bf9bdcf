package app.header

import androidx.compose.runtime.Composable
import components.AppHeader
import header.HeaderType

/** The top bar of a sub-screen (profile): back (onBackClicked) and the title, as components.AppHeader draws it. */
@Composable
fun TightHeader(title: String, onBackClicked: () -> Unit, type: HeaderType) {
    AppHeader(title = title, onBack = onBackClicked, type = type)
}
