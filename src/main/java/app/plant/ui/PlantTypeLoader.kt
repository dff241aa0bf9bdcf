package app.plant.ui

import com.elrino.my_garden.ui.PlantType
import pager.PageScroller
import pager.PageState

// Moves the page state to the page at the plant type's position.
internal suspend fun PlantTypeLoader(
    repository: PageState,
    plantType: PlantType,
) {
    // The page index is PlantType's ordinal, so reordering its entries changes the target page.
    PageScroller.scrollTo(
        repository,
        plantType.ordinal,
    )
}
