/*
 * Holds an event name and its parameters as a value compared by both fields.
 */
package analytics.core

class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, Any?>
) {
    override fun toString(): String {
        // Entries print in the map's order, so name open with a=1 and b=2 gives eventName(open),
        // params(a=1,b=2).
        val p = params.entries.joinToString(",") { "${it.key}=${it.value}" }
        return "eventName($eventName), params($p)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false

        if (eventName != other.eventName) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }
}
