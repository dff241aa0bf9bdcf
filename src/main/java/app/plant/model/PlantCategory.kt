/*
 * Holds a plant record's local and plant ids, creation time, avatar and three name fields, with
 * value equality, hashing and text form written out by hand.
 */
package app.plant.model

class PlantCategory(
    val localId: Long,
    val plantId: String,

    val createdDate: Long,
    val avatar: String,

    val commonName: String,
    val speciesFullScientificName: String,
    val speciesScientificName: String
) {
    /**
     * Two instances are equal only when all seven fields match. Identity is checked first as a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlantCategory) return false

        if (localId != other.localId) return false
        if (plantId != other.plantId) return false
        if (createdDate != other.createdDate) return false
        if (avatar != other.avatar) return false
        if (commonName != other.commonName) return false
        if (speciesFullScientificName != other.speciesFullScientificName) return false
        if (speciesScientificName != other.speciesScientificName) return false

        return true
    }

    /**
     * Folds the same seven fields, in the same order as equals, with the factor 31, so equal
     * objects always get equal hashes. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + plantId.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + commonName.hashCode()
        result = 31 * result + speciesFullScientificName.hashCode()
        result = 31 * result + speciesScientificName.hashCode()
        return result
    }

    override fun toString(): String {
        // localId is printed under the label id.
        return "PlantCategory(id=$localId, plantId=$plantId, createdDate=$createdDate, avatar=$avatar, commonName=$commonName, speciesFullScientificName=$speciesFullScientificName, speciesScientificName=$speciesScientificName)"
    }


}
