package widgets

/** A clickable row whose tap runs [onClick] (app.firstopen.language.ClickHandler kind 6). */
class ClickableItem(val onClick: () -> Unit)
