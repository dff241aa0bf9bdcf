/*
 * Invoking it emits an OpenPlantDetail effect with its garden id on the view model's effect flow.
 */
package com.elrino.my_garden.ui

class OpenPlantDetailAction(
    private val viewModel: MyPlantViewModel,
    private val gardenId: String
) {
    suspend operator fun invoke() {
        viewModel._effect.emit(MyPlantEffect.OpenPlantDetail(gardenId))
    }
}
