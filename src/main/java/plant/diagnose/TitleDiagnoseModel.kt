/*
 * Immutable value of a plant's ids, names, category and images; the images list accepts any
 * element type.
 */
package plant.diagnose

data class TitleDiagnoseModel(
    val plantId: String,
    val avatar : String,
    val plantName: String,
    val category :String,
    val scientificName  : String,
    val images  : List<Any>
)
