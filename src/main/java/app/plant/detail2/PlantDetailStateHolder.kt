/*
 * Keeps one container model in a StateFlow, starting with no data and fixed defaults. updateData
 * replaces only the detail data.
 */
package app.plant.detail2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlantDetailStateHolder() {
    val state: MutableStateFlow<PlantDetailDataContainerModel> =
        MutableStateFlow(
            PlantDetailDataContainerModel(
                plantDetailData = null,
                isShowButtonAddToGarden = true,
                source = "OTHER",
                isShowChatBotFeature = true,
                plantDetailTypeAddToGarden = "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL",
                stringVersionSdkIdentify = ""
            )
        )

    val stateFlow = state.asStateFlow()


    fun updateData(data: PlantDataState) {
        // update applies the copy atomically. If the result equals the current value, StateFlow
        // does not notify collectors.
        state.update { it.copy(plantDetailData = data) }
    }
}
