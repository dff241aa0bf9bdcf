/*
 * Holds a pending tab action: two type strings, a plant id and a garden-screen callback.
 */
package app.main2

data class DataDetailState(
    val type: String,
    val typeAddToGarden: String,
    val plantId: String,
    val openGardenScreen: () -> Unit
)
