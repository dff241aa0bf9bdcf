/*
 * Immutable string-only summary of a plant; data-class equality compares all five fields,
 * including both id and plantId.
 */
package plant.diagnose

data class PlantSummary(val id : String,val plantId: String, val name: String, val avatarUrl: String,val description: String)
