package app.garden.entity

/** Row of table user_plant_note: a note on a user plant in one language, with its picture paths. */
data class UserPlantNoteEntity(
    val id: Long,
    val userPlantId: Long,
    val language: String,
    val note: String,
    val images: List<String>,
)
