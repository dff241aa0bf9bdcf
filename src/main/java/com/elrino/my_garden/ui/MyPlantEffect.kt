/*
 * Sealed: a when over it can cover all four cases without an else branch.
 */
package com.elrino.my_garden.ui

sealed interface MyPlantEffect {
    /**
     * Either field may be omitted, since both have defaults.
     */
    data class ShowToast(val message: String = "", val messageRes: Int = -1) :
        MyPlantEffect

    data class AddNewPlant(val type: PlantType) : MyPlantEffect
    data class LoadAds(
        val highFloorId: String?,
        val adNormalUnitId: String,
    ) : MyPlantEffect

    data class OpenPlantDetail(val myGardenId: String) : MyPlantEffect
}
