/*
 * Holds a flags value and checks that each allowed-violation entry maps a String key to a Set.
 */
package app.strictmode

import java.util.LinkedHashMap
import kotlin.collections.G

class StrictModePolicy(val flags: G, allowedViolations: Map<*, *>) {

    init {
        // The typed copy is built here but not kept
        val linkedHashMap = LinkedHashMap<String, Set<*>>()
        // A key that is not a String or a value that is not a Set throws ClassCastException during
        // construction.
        for (entry in allowedViolations.entries) {
            linkedHashMap.put(entry.key as String, entry.value as Set<*>)
        }
    }

    companion object {

        /**
         * Shared instance with flags G.a and no allowed violations.
         */
        @JvmField
        val DEFAULT = StrictModePolicy(G.a, emptyMap<Any, Any>())
    }
}
