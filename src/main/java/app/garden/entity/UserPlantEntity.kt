package app.garden.entity

/** Row of table user_plant: a plant the user added by hand (name, picture, category and status codes). */
data class UserPlantEntity(
    val id: Long = 0,
    val name: String,
    val category: Int,
    val imagePath: String,
    val status: Int,
)
