/*
 * Owns the plant detail UI state and wires up its inputs. The data container holder's flow is
 * mirrored into the saved state handle. That saved entry is collected, with nulls and repeats
 * skipped, and passed to PlantDetailCollector, which rewrites the UI state. At construction the
 * view model also records the add-to-garden start time and may log a result_view event.
 */
package app.plantdetail

import analytics.Analytics
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plant.detail2.PlantDetailDataContainerModel
import app.plant.detail2.PlantDetailStateHolder
import app.prefs2.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlantDetailViewModel(
    plantDetailDataContainer: PlantDetailStateHolder,
    sharePref: AppPreferences,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * This is the starting state until the collector runs: source OTHER, type TYPE_IDENTIFY, both
     * features shown and ads off.
     */
    val uiState: MutableStateFlow<PlantDetailUiState> = MutableStateFlow(
        PlantDetailUiState(
            type = "TYPE_IDENTIFY",
            isShowButtonAddToGarden = true,
            isShowChatBotFeature = true,
            nativeConfig = NativePlantDetailConfig(),
            plantDetailTypeAddToGarden = "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL",
            source = "OTHER",
            stringVersionSdkIdentify = ""
        )
    )
    val uiStateFlow: StateFlow<PlantDetailUiState> = uiState.asStateFlow()

    init {
        // The collector reads the container from the saved handle rather than straight from the
        // holder, so a restored handle that already has a container feeds it in again.
        val dataContainerState = savedStateHandle.getStateFlow<PlantDetailDataContainerModel?>(
            "KEY_PLANT_DETAIL_DATA_CONTAINER_STATE",
            null
        )

        plantDetailDataContainer.stateFlow
            .onEach { savedStateHandle["KEY_PLANT_DETAIL_DATA_CONTAINER_STATE"] = it }
            .launchIn(viewModelScope)
        val collector = PlantDetailCollector(sharePref, this)
        dataContainerState.filterNotNull().distinctUntilChanged()
            .onEach { collector(it) }
            .launchIn(viewModelScope)

        // Remember when the screen opened so the add-to-garden event can report its delay
        AnalyticsTracker.getInstance().eventStartTimes["add_to_garden"] = System.currentTimeMillis()

        val source = uiState.value.source
        // The feature name comes from the source, and for FROM_IDENTIFY also from the screen type;
        // any unmatched value gives null, and then no event is logged.
        val featureName = when (source) {
            "FROM_IDENTIFY" -> when (uiState.value.type) {
                "TYPE_IDENTIFY" -> "identify"
                "TAB_CARE" -> "plant_care"
                "TYPE_DIAGNOSE" -> "diagnose"
                else -> null
            }
            "FROM_GARDEN" -> "garden"
            "FROM_CATEGORY" -> "category"
            else -> null
        }
        featureName?.let {
            Analytics.logEvent("result_view", "source" to it)
        }
    }
}
