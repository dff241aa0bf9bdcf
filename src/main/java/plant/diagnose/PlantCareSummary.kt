/*
 * Combines nullable PlantDetails with tagged care groups and flat care entries.
 */
package plant.diagnose

data class PlantCareSummary(
    val detail: PlantDetails?,
    val specificInformation: List<PlantCareInformation>,
    val summaryInformation: List<PlantCareDetail>
)
