/*
 * Turns plant detail data into the tabbed care result shown on screen, passing it through the
 * saved state handle. The injected holder's state flow is written into the handle, and the
 * handle's flow is read back. Each new non-null PlantDetailCareSummary is then mapped into three
 * sections: information, care and characteristics. Those sections are keyed by their result tabs
 * and reduced into the Orbit container. The result is also saved under PLANT_CARE_STATE, which the
 * container reads when it is created.
 */
package app.plant.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnose.PlantDiagnoseResultState
import app.nativead2.NativeAdRepository
import app.plant.detail2.PlantDetailCareSummary
import app.plant.detail2.PlantDetailDataContainerModel
import app.plant.detail2.PlantDetailFeatureResources
import app.plant.detail2.PlantDetailStateHolder
import app.R
import app.diagnose.PlantDefaults
import com.facebook.appevents.i_2
import kotlinx.coroutines.Job as m0_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class PlantDetailViewModel(
    plantDetailDataContainer: PlantDetailStateHolder,
    val savedStateHandle: SavedStateHandle,
) : ViewModel(), ContainerHost<PlantCareResultState, Nothing> {

    // Restores the last built care state, otherwise starts from the default one.
    override val container = container<PlantCareResultState, Nothing>(
        savedStateHandle.get<PlantCareResultState>("PLANT_CARE_STATE")
            ?: PlantCareDefaults.initialState,
    )

    init {
        // Wraps the handle's saved data as a StateFlow that starts at null; the launchIn below
        // keeps it subscribed for as long as viewModelScope lives.
        val savedItems = savedStateHandle.getStateFlow<PlantDetailDataContainerModel?>(
                "KEY_PLANT_DETAIL_DATA_CONTAINER_STATE",
                null,
            ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null,
        )

        // Mirrors every holder state into the handle so that savedItems above receives it; the
        // mapping reads the holder only through this handle entry.
        plantDetailDataContainer.stateFlow.onEach(
                { containerState ->
                    savedStateHandle["KEY_PLANT_DETAIL_DATA_CONTAINER_STATE"] = containerState
                },
            ).launchIn(
            viewModelScope,
        )

        // Nulls are dropped and equal consecutive values are skipped, so writing the same data
        // again does not rebuild the state; data that is not a PlantDetailCareSummary is ignored.
        savedItems.filterNotNull().distinctUntilChanged().onEach(
                { items ->
                    val data = items.plantDetailData

                    if (data is PlantDetailCareSummary) {
                        val care = data.care
                        if (care == null) {
                            updateState(true) {
                                a { PlantCareDefaults.initialState }
                            }
                        }

                        val systemInfo = care?.detail

                        // Falls back to the species common name when no common name is set.
                        val plantName =
                            systemInfo?.commonName ?: i_2.H(systemInfo?.speciesCommonName)

                        val genus = ScientificInfo(
                            name = R.string.scientific_genus,
                            value = i_2.H(systemInfo?.genus),
                        )
                        val family = ScientificInfo(
                            name = R.string.scientific_family,
                            value = i_2.H(systemInfo?.family),
                        )
                        val species = ScientificInfo(
                            name = R.string.scientific_species_scientific_name,
                            value = i_2.H(systemInfo?.speciesScientificName),
                        )
                        val scientificInfos = listOf(
                            genus,
                            family,
                            species,
                        )

                        val photos = systemInfo?.images?.map { i_2.M(it) } ?: emptyList()
                        val about = i_2.H(systemInfo?.description)

                        val information = PlantInformation(
                            name = plantName,
                            scientificInfos = scientificInfos,
                            photos = photos,
                            about = about,
                        )

                        // Tabs are matched by tag, so a missing tab or a null care leaves that
                        // section's factor list empty.
                        val careTab =
                            care?.specificInformation?.find { it.tag == "TAB_CARE" }
                        val characteristicsTab =
                            care?.specificInformation?.find { it.tag == "TAB_CHARACTERISTICS" }
                        // Each entry's careType picks both the icon and the label resource, while
                        // its type and detailDescription supply the value and description.
                        val careTypes = careTab?.careInformation?.map {
                            Factor(
                                iconRes = PlantDetailFeatureResources.getIconResId(it.careType),
                                name = PlantDetailFeatureResources.getLabelResId(it.careType),
                                value = i_2.H(it.type),
                                description = i_2.H(it.detailDescription),
                            )
                        } ?: emptyList()
                        val characteristics =
                            characteristicsTab?.careInformation?.map {
                                Factor(
                                    iconRes = PlantDetailFeatureResources.getIconResId(it.careType),
                                    name = PlantDetailFeatureResources.getLabelResId(it.careType),
                                    value = i_2.H(it.type),
                                    description = i_2.H(it.detailDescription),
                                )
                            } ?: emptyList()
                        // The risks factor is built from the toxic field alone, using a fixed key
                        // for its icon and label.
                        val toxic = Factor(
                            iconRes = PlantDetailFeatureResources.getIconResId("TAB_RICKS"),
                            name = PlantDetailFeatureResources.getLabelResId("TAB_RICKS"),
                            value = i_2.H(systemInfo?.toxic),
                            description = i_2.H(""),
                        )
                        val plantState = PlantDefaults.defaultState
                        // The order of this list sets the order of entries in tabs, because the
                        // linked map below keeps insertion order.
                        val sections = listOf(
                            information,
                            PlantCare(care = careTypes),
                            PlantCharacteristics(characteristics = characteristics, risks = toxic)

                        )
                        val plantAvatar = systemInfo?.avatar?.let { i_2.M(it) }
                        // Each section is keyed by the result tab of the same type.
                        val tabToContent = linkedMapOf<ResultTab, Any>().apply {
                            sections.forEach {
                                // first throws NoSuchElementException if PlantCareTabs.resultTabs
                                // has no tab of a section's type, so every DetailType used here
                                // needs a tab there; for example, the CARE section is stored under
                                // the tab whose type is CARE.
                                val tab = PlantCareTabs.resultTabs.first { tab -> tab.type == it.type }
                                put(tab, it)
                            }
                        }
                        // When the care detail is absent, orEmpty gives an empty plantId, and the
                        // name and thumbnail are null.
                        val resultState = PlantCareResultState(
                            fullNameScientific = systemInfo?.commonName,
                            thumbnail = plantAvatar,
                            tabs = tabToContent,
                            plantId = systemInfo?.id.orEmpty(),
                        )
                        // Replaces the whole state at once; the reduction does not depend on the
                        // previous state.
                        updateState(true) {
                            a { resultState }
                        }
                        // Saved here so that the container can start from this exact state when
                        // the view model is recreated from the same handle.
                        savedStateHandle["PLANT_CARE_STATE"] = resultState
                    }
                },
            ).launchIn(
            viewModelScope,
        )
    }

    /**
     * Clears the ad list held by the shared NativeAdRepository instance when this view model is
     * discarded.
     */
    override fun onCleared() {
        NativeAdRepository.instance
            .ads.clear()
    }

    // Runs the transformer against the state container and returns the started job.
    fun updateState(trackIdle: Boolean, transformer: suspend Syntax<PlantCareResultState, Nothing>.() -> Unit): m0_2 {
        // Delegates to Orbit's intent and passes trackIdle through unchanged; both state changes
        // in this class go through here.
        return intent(trackIdle, transformer)
    }

    /** The care result the screen shows. */
    val state get() = container.stateFlow

    /**
     * Replaces the state with the reducer's result, ignoring the current state.
     */
    private suspend fun Syntax<PlantCareResultState, Nothing>.a(reducer: () -> PlantCareResultState) = reduce { reducer() }
}
