package v6

/** The top bar's mode under its shrunk package name. */
typealias TopBarMode = app.ui.compose.TopBarMode
