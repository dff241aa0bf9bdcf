/*
 * Groups a list of PlantCareDetail entries under one tag string.
 */
package plant.diagnose

data class PlantCareInformation(
    val tag: String,
    val careInformation: List<PlantCareDetail>
)
