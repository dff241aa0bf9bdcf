package reminderschedule

/** A schedule with its actions: the same row pair ReminderQueryCallable kind 1 loads. */
typealias PlantSchedule = relation.ReminderWithLog
