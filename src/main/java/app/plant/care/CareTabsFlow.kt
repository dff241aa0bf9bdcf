package app.plant.care

import kotlinx.coroutines.flow.FlowCollector
import plant.diagnose.PlantCareInformation
import plant.diagnose.PlantCareSummary
import plant.diagnose.PlantDetails

/**
 * Assembles the care tab data from the data source and emits a
 * [PlantCareSummary] to the downstream collector.
 *
 * Fetches care and characteristic records, filters out null results,
 * keeps the lighting, water, humidity and soil items, and emits the composed
 * [PlantCareSummary] wrapping two [PlantCareInformation] instances.
 */
class CareTabsFlow(
    private val flow: FlowCollector<PlantCareSummary>,
    private val dataSource: CareDataSource,
    private val id: String,
    private val lang: String,
) : FlowCollector<PlantDetails> {
    /**
     * Each incoming details value triggers a fresh fetch for the fixed id and lang; the value
     * itself is only passed through.
     */
    override suspend fun emit(value: PlantDetails) {
        val care = dataSource.dataRetrieverStrategy.fetchCare(id, lang).filterNotNull()
        val characteristics =
            dataSource.dataRetrieverStrategy.fetchCharacteristics(id, lang).filterNotNull()

        val carePlantCharacteristics = listOf("LIGHTING", "WATER", "HUMIDITY", "SOIL")

        // Types must match exactly and case-sensitively; characteristics come before care, and a
        // record in both lists is kept twice.
        val lightWaterCharacteristics =
            (characteristics + care).filter { carePlantCharacteristics.any { char -> char == it.type } }

        val response = PlantCareSummary(
            value,
            listOf(
                PlantCareInformation("TAB_CARE", care),
                PlantCareInformation("TAB_CHARACTERISTICS", characteristics),
            ),
            lightWaterCharacteristics
        )
        flow.emit(response)
    }
}
