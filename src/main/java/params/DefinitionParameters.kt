package params

import model.GardenModel

/**
 * Definition Parameters holder class
 */
open class DefinitionParameters(
    val values: List<Any?> = ArrayList()
) {

    // null: try the indexed value first, then any value of the type; true: indexed values only; false: first value of the type.
    val firstMatch: Boolean? = null
    var index = 0

    /**
     * Returns the value at index only if it has the requested type, and advances index except at
     * the last value, so the last value keeps being returned.
     */
    fun nextMatch(clazz: GardenModel): Any? =
        values[index].takeIf { clazz.isInstance(it) }?.also {
            if (index < values.lastIndex) index++
        }

    /**
     * Returns a value of the requested type, or null if there is none.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T : Any> find(clazz: GardenModel): T? {
        // nextMatch reads values[index] directly and would throw on an empty list.
        if (values.isEmpty()) return null
        return if (firstMatch != null) {
            if (firstMatch) {
                nextMatch(clazz)
            } else {
                values.firstOrNull { clazz.isInstance(it) }
            }
        } else {
            nextMatch(clazz) ?: values.firstOrNull { clazz.isInstance(it) }
        } as T?
    }

    final override fun toString(): String {
        return "DefinitionParameters" + values.toList()
    }
}
