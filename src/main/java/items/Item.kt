package items

/** A listed entry (a row of ScreenContentLambda kind 3): its icon, its title and its description. */
data class Item(val iconRes: Int, val titleRes: Int, val description: String)
