/*
 * Holds one schedule's action text and notification strings for a language.
 */
package app.schedule

data class ScheduleActionModel(
    val scheduleId : Long,
    val language: String,
    val action : String,
    val notifications: List<String?>
)
