package app.ui.compose

/** What the top bar shows: the title alone, or a back button, the title and an action button. */
enum class TopBarMode {
    TitleOnly,
    BackTitleButton,
}
