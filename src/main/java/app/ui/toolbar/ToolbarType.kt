package app.ui.toolbar

/** A screen toolbar's mode: the app top bar's (BackTitle: a back button before the title). */
typealias ToolbarType = app.ui.compose.TopBarMode
