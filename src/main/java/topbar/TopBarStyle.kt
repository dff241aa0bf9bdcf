package topbar

/** The app top bar's mode under the name the compiled screens use. */
typealias TopBarStyle = app.ui.compose.TopBarMode
