/*
 * Binds one ScheduleActionEntity into an insert-or-replace of schedule_action.
 */
package app.plant.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import converters.Converters
import schedule.ScheduleActionEntity

/** Insert of a schedule_action row; the notification texts go through the DAO's converters (JSON). */
class ConvertingInsertAdapter(private val dao: ReminderDao, database: RoomDatabase) :
    EntityInsertionAdapter<ScheduleActionEntity>(database) {
    /**
     * nullif turns id 0 into NULL, so id 0 gets a new row, while id 5 replaces row 5.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `schedule_action` (`id`,`scheduleId`,`language`,`action`,`notifications`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ScheduleActionEntity) {
        // Bind indexes start at 1 and follow the column order above.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.scheduleId)
        statement.bindString(3, entity.language)
        statement.bindString(4, entity.action)
        // A null converter result is stored as "[]".
        statement.bindString(5, dao.__converters.fromList(entity.notifications) ?: "[]")
    }
}
