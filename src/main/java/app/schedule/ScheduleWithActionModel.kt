/*
 * Pairs one schedule with the list of actions belonging to it.
 */
package app.schedule

data class ScheduleWithActionModel(
    val schedule: ScheduleModel,
    val action: ArrayList<ScheduleActionModel>
)
