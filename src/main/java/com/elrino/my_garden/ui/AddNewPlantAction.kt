/*
 * Invoking it emits an AddNewPlant effect for its plant type on the view model's effect flow.
 */
package com.elrino.my_garden.ui

class AddNewPlantAction(
    private val viewModel: MyPlantViewModel,
    private val plantType: PlantType
) {
    suspend operator fun invoke() {
        viewModel._effect.emit(MyPlantEffect.AddNewPlant(plantType))
    }
}
