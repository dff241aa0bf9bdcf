/*
 * Holds one garden record tying a plant id to a source id, with equality over all five properties,
 * including those fixed at construction.
 */
package app.garden

class GardenEntity(
    val plantId: String,
    val sourceId: String
) {
    /**
     * Always 0, since it is a val with a fixed initializer and no constructor parameter.
     */
    val id: Long = 0

    val notes: String? = null
    /**
     * Set from the wall clock when the object is built, so two records with the same ids made in
     * different milliseconds are unequal.
     */
    val addedDate: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GardenEntity) return false
        if (id != other.id) return false
        if (plantId != other.plantId) return false
        if (sourceId != other.sourceId) return false
        if (notes != other.notes) return false
        return addedDate == other.addedDate
    }

    /**
     * Hashes the same five properties equals compares, in the same order; a null notes adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + plantId.hashCode()
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + addedDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyGardenEntity(id=$id, plantId=$plantId, sourceId=$sourceId, notes=$notes, addedDate=$addedDate)"
    }
}
