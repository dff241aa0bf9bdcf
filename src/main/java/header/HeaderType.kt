package header

/** What a screen header shows: a back button and the title, or those plus an action button. */
enum class HeaderType { BackTitle, BackTitleButton }
