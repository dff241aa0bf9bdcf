package plantlist

/** A row of the paged garden lists (its id is the lazy list's key). */
typealias PlantListItem = app.garden.PlantWithGarden
