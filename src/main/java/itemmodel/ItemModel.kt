package itemmodel

/** One item an item view shows (ItemView.render): its [text]. */
class ItemModel(val text: String)
