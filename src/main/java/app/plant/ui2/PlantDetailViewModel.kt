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
import com.facebook.appevents.i_2
import flowmap.FlowMapper
import flowops.CollectFlow
import kotlin.coroutines.EmptyCoroutineContext
import rj.G
import rj.m0_2

class PlantDetailViewModel(
    plantDetailDataContainer: PlantDetailStateHolder,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Restores the last built care state, otherwise starts from the default one.
    val container: xk.h_2 = Y.c_2.l(
        this,
        savedStateHandle.get<PlantCareResultState>("PLANT_CARE_STATE")
            ?: PlantCareDefaults.initialState,
    )

    init {
        // Reads the container state back from saved state, starting at null; the key must match
        // the one the collector below writes.
        val savedItems = uj.o0_2.y(
            savedStateHandle.getStateFlow<PlantDetailDataContainerModel?>(
                "KEY_PLANT_DETAIL_DATA_CONTAINER_STATE",
                null,
            ),
            viewModelScope,
            uj.r0_2.a(2, 5000L),
            null,
        )

        // Mirrors every holder state into saved state, and that write is what feeds the care
        // pipeline built from savedItems.
        uj.o0_2.v(
            CollectFlow(
                plantDetailDataContainer.stateFlow,
                { containerState ->
                    savedStateHandle["KEY_PLANT_DETAIL_DATA_CONTAINER_STATE"] = containerState
                },
                2,
            ),
            viewModelScope,
        )

        uj.o0_2.v(
            CollectFlow(
                uj.o0_2.n(FlowMapper(savedItems, 3)),
                { items ->
                    val data = items.plantDetailData

                    // Any other plantDetailData type is ignored and leaves the current state as it
                    // is.
                    if (data is PlantDetailCareSummary) {
                        val care = data.care
                        // A null care resets to the default state, but the build below still runs;
                        // every later read uses ?. and falls back to empty lists or null.
                        if (care == null) {
                            updateState(true) {
                                a { PlantCareDefaults.initialState }
                            }
                        }

                        val systemInfo = care?.detail

                        // The common name wins; otherwise the species common name is passed
                        // through i_2.H.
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

                        // Tabs are picked by tag, first match only; a missing tab gives an empty
                        // factor list.
                        val careTab =
                            care?.specificInformation?.find { it.tag == "TAB_CARE" }
                        val characteristicsTab =
                            care?.specificInformation?.find { it.tag == "TAB_CHARACTERISTICS" }
                        val careTypes = careTab?.careInformation?.map {
                            Factor(
                                icon = PlantDetailFeatureResources.getIconResId(it.careType),
                                care = PlantDetailFeatureResources.getLabelResId(it.careType),
                                name = i_2.H(it.type),
                                details = i_2.H(it.detailDescription),
                            )
                        } ?: emptyList()
                        val characteristics =
                            characteristicsTab?.careInformation?.map {
                                Factor(
                                    icon = PlantDetailFeatureResources.getIconResId(it.careType),
                                    care = PlantDetailFeatureResources.getLabelResId(it.careType),
                                    name = i_2.H(it.type),
                                    details = i_2.H(it.detailDescription),
                                )
                            } ?: emptyList()
                        // Toxicity always uses the fixed "TAB_RICKS" key for both icon and label,
                        // spelled as it stands.
                        val toxic = Factor(
                            icon = PlantDetailFeatureResources.getIconResId("TAB_RICKS"),
                            care = PlantDetailFeatureResources.getLabelResId("TAB_RICKS"),
                            name = i_2.H(systemInfo?.toxic),
                            details = i_2.H(""),
                        )
                        val plantState = PlantDiagnoseResultState.plantDiagnoseResultState
                        val sections = listOf(
                            information,
                            PlantCare(care = careTypes),
                            PlantCharacteristics(characteristics = characteristics, risks = toxic)

                        )
                        val plantAvatar = systemInfo?.avatar?.let { i_2.M(it) }
                        // Each section is keyed by the result tab of the same type.
                        val tabToContent = linkedMapOf<ResultTab, PlantDetailSection>().apply {
                            sections.forEach {
                                // first throws NoSuchElementException unless
                                // PlantCareTabs.resultTabs has a tab for every section type. The
                                // linked map keeps section order: information, care,
                                // characteristics.
                                val tab = PlantCareTabs.resultTabs.first { tab -> tab.type == it.type }
                                put(tab, it)
                            }
                        }
                        // plantName stays null when commonName is missing, unlike the information
                        // name above; a missing id becomes an empty string.
                        val resultState = PlantCareResultState(
                            plantName = systemInfo?.commonName,
                            plantAvatar = plantAvatar,
                            tabToContent = tabToContent,
                            plantId = systemInfo?.id.orEmpty(),
                        )
                        updateState(true) {
                            a { resultState }
                        }
                        // Stored under the key the container initializer restores from, so the
                        // type must stay storable by SavedStateHandle.
                        savedStateHandle["PLANT_CARE_STATE"] = resultState
                    }
                },
                2,
            ),
            viewModelScope,
        )
    }

    /**
     * Clears the ads on the shared NativeAdRepository instance whenever this ViewModel is cleared.
     */
    override fun onCleared() {
        NativeAdRepository.instance
            .ads.clear()
    }

    // Runs the transformer against the state container and returns the started job.
    fun updateState(trackIdle: Boolean, transformer: suspend zk.f_2.() -> Unit): m0_2 {
        val stateContainer = container
        val syntaxTransformer = vk.b(transformer, null)
        val intent = zk.d_2(stateContainer, trackIdle, syntaxTransformer, null)
        // The started job is cast to m0_2; any other return type from G.A would throw
        // ClassCastException.
        return G.A(EmptyCoroutineContext, intent) as m0_2
    }
}
