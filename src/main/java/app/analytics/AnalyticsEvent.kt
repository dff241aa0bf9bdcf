package app.analytics

/** An event by name only, e.g. AnalyticsEvent("profile_view"). */
data class AnalyticsEvent(val eventName: String, val params: Map<String, Any> = emptyMap()) {
    override fun toString() =
        "eventName($eventName), params(${params.entries.joinToString(",") { "${it.key}=${it.value}" }})"
}
