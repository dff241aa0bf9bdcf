package app.ui.toolbar

/** What a screen's toolbar shows: BackTitle is a back button before the title. */
enum class ToolbarType {
    BackTitle,
}
