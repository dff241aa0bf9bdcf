/*
 * Sends a named event with its parameters to each tracker from AnalyticsTracker.create.
 */
package analytics

object Analytics {
  val observers = AnalyticsTracker.create()

  fun logEvent(eventName: String, vararg param: Pair<String, Any>) {
    observers.forEach {
      // Built once per tracker; toMap keeps the last value when a parameter key repeats.
      val event =
        AnalyticsEvent(
          eventName,
          param.toMap(),
        )
      it.log(event)
    }
  }
}
