package buttons

/** The mode of a top bar with an action button (widgets.ThemeButtons), under the name the compiled screens use. */
typealias ButtonStyle = app.ui.compose.TopBarMode
