package plantcare

import app.plant.detail2.PlantDetailStateHolder
import app.settings2.LanguagePrefs
import plant.garden.data.PlantCareRepository
import plant.garden.data.PlantDiagnoseRepository
import repository.GardenRepository

/**
 * The plant-care feature's entry (implemented by app.plant.detail.PlantDetailLoader): the plant
 * detail data container it shows, its repositories, and loading a plant's tab.
 */
interface PlantCareUseCase {
    val plantDetailDataContainer: PlantDetailStateHolder
    val appConfigRepository: LanguagePrefs
    val careRepository: PlantCareRepository
    val diagnoseRepository: PlantDiagnoseRepository
    val gardenRepository: GardenRepository

    /** Loads [plantId] into the container as the tab [type] ("TAB_CARE", "TYPE_DIAGNOSE", "TYPE_IDENTIFY"). */
    suspend fun loadPlantTab(plantId: String, type: String)

    /** Loads the plant of garden row [type] in the tab of the source it was saved under. */
    suspend fun loadSourceType(type: String)

    fun setSource(source: String)
}
