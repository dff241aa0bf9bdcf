package app.ui.compose

/**
 * What the top bar shows: the title alone, a back button and the title, or a back button, the
 * title and an action button.
 */
enum class TopBarMode {
    TitleOnly,
    BackTitle,
    BackTitleButton,
}
