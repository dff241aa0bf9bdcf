/*
 * Holds the diagnose result screen's state in an Orbit container and keeps it tied to the plant
 * detail data. The initial state comes from the SavedStateHandle, falling back to the default. The
 * two flows started in init then run in viewModelScope for the view model's lifetime.
 */
package app.diagnose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.nativead2.NativeAdRepository
import app.plant.detail2.PlantDetailStateHolder
import app.plant.detail2.PlantDetailDataContainerModel
import app.diagnose.PlantDefaults.defaultState as DefaultState

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PlantDiagnoseViewModel(
    plantDetailDataContainer: PlantDetailStateHolder,
    val savedStateHandle: SavedStateHandle
): ViewModel(), ContainerHost<PlantDiagnoseResultState, Nothing> {

    /**
     * A state restored under PLANT_DIAGNOSE_STATE takes priority, so the screen reopens with the
     * last saved result rather than the default.
     */
    override val container = container<PlantDiagnoseResultState, Nothing>(
        savedStateHandle.get<PlantDiagnoseResultState>("PLANT_DIAGNOSE_STATE") ?: DefaultState
    )

    init {
        // Reads the container model from saved state. The value is null until something is stored
        // under that key.
        val plantDetailStateFlow = savedStateHandle.getStateFlow<PlantDetailDataContainerModel?>(
            "KEY_PLANT_DETAIL_DATA_CONTAINER_STATE",
            null
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            null)

        // Keep the latest container state in the saved state so it survives process death.
        plantDetailDataContainer.stateFlow
            .onEach { state -> SaveDetailStateFn(this@PlantDiagnoseViewModel, null).invoke(state, null) }
            .launchIn(viewModelScope)

        // filterNotNull skips the initial null, and distinctUntilChanged skips any value equal to
        // the previous one. The diagnose state is therefore built once per changed model.
        plantDetailStateFlow
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { state -> BuildDiagnoseStateFn(this@PlantDiagnoseViewModel, null).invoke(state, null) }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Empties the ads of the shared NativeAdRepository instance when this view model is
        // cleared.
        NativeAdRepository.instance.ads.clear()
    }

}
