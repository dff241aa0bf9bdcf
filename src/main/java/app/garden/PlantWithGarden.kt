/*
 * Pairs a plant's display fields with a numeric id, as a data class whose hash and text form are
 * written by hand.
 */
package app.garden

data class PlantWithGarden(
    val plantId: String,

    val commonName: String,

    val avatar: String,

    val description: String,

    val id: Long
) {
    // The id leads both the hash and the text form.
    override fun hashCode(): Int {
        // Equality stays the generated one over all five properties, and this hash covers the same
        // five, so equal values hash equally.
        var result = id.hashCode()
        result = 31 * result + plantId.hashCode()
        result = 31 * result + commonName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlantWithGarden(id=$id, plantId=$plantId, commonName=$commonName, avatar=$avatar, description=$description)"
    }
}
