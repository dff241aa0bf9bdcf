package app.plant.ui

import com.elrino.my_garden.ui.MyPlantViewModel
import com.elrino.my_garden.ui.PlantType

/** Forwards each selected plant page type to the view model. */
class PageTypeChangeCollector(
    val viewModel: MyPlantViewModel
) : suspend (PlantType) -> Unit {
    /**
     * Every emitted type is passed on, including repeats of the same type.
     */
    override suspend fun invoke(type: PlantType) {
        viewModel.onPageChange(type)
    }
}
