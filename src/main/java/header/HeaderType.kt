package header

/** What a screen header shows: the top bar's modes (back button and title, or those plus an action button). */
typealias HeaderType = app.ui.compose.TopBarMode
