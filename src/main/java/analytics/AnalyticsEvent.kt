/*
 * Value type for a logged event, equal by name and parameter map, printed as eventName(x),
 * params(k:v,...).
 */
package analytics

class AnalyticsEvent(
  val eventName: String,
  val params: Map<String, Any>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AnalyticsEvent) return false

    if (eventName != other.eventName) return false
    if (params != other.params) return false

    return true
  }

  override fun hashCode(): Int {
    var result = eventName.hashCode()
    // Combines both hashes with the 31 multiplier, matching the fields compared in equals.
    result = 31 * result + params.hashCode()
    return result
  }

  override fun toString(): String {
    val paramString = params.entries.joinToString(",") { "${it.key}:${it.value}" }
    return "eventName($eventName), params($paramString)"
  }
}
