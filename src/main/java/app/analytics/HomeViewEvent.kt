/*
 * Holds an event name plus parameters, printed as comma-joined key=value pairs.
 */
package app.analytics

data class HomeViewEvent(
    val eventName: String = "home_view",
    val params: Map<String, Any>
) {
    override fun toString() =
        "eventName($eventName), params(${params.entries.joinToString(",") { "${it.key}=${it.value}" }})"
}
