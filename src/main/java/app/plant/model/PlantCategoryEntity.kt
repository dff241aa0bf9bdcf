/*
 * Links a plant id to a category string, adding an id and a creation time at construction; all
 * four values take part in equality.
 */
package app.plant.model

class PlantCategoryEntity(
    val plantId: String,
    val category: String,
) {
    /**
     * localId has no constructor parameter and is always 0, so it never tells two instances apart.
     */
    val localId: Long = 0
    /**
     * Taken from the clock at construction, so two entities with the same plantId and category
     * made in different milliseconds are not equal.
     */
    val createdDate: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlantCategoryEntity) return false

        if (localId != other.localId) return false
        if (plantId != other.plantId) return false
        if (category != other.category) return false
        if (createdDate != other.createdDate) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + plantId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + createdDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlantCategoryEntity(id=$localId, plantId=$plantId, category=$category, createdDate=$createdDate)"
    }


}
