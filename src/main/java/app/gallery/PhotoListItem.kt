package app.gallery

/**
 * One entry of the photo picker list: the header card, the add-photo button, or a photo.
 */
sealed class PhotoListItem

/** The header card shown first on the first page. */
object AdOptions : PhotoListItem()

/** The add-photo button. */
object AddItem : PhotoListItem()
