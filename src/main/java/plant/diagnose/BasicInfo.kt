/*
 * Immutable value holder pairing disease and plant ids with display names.
 */
package plant.diagnose

data class BasicInfo(
    val diseaseId: String,
    val plantId: String,
    val avatar: String,
    val name: String,
    val category: String,
    val commonName: String,
    val scienceName: String,
)
