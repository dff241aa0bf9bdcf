package content

/** A text block a widget shows (Widgets.contentWidget): its [text]. */
class ContentModel(val text: String)
