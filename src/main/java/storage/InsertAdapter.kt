/*
 * Builds Room's insert-or-replace statements for the schedule and reminded tables and binds an
 * entity's fields to them by position. The kind given at construction picks the SQL, while bind
 * picks the column layout from the entity's runtime type. The two must agree: kind 14 has eight
 * placeholders for a ScheduleEntity, and kind 15 has four for a ReminderUpdate.
 */
package storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import schedule.ReminderUpdate
import schedule.ScheduleEntity

/** Insert statements of the schedule tables: kind 14 a schedule row, kind 15 a reminded row. */
class InsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when (kind) {
        // nullif(?, 0) sends an id of 0 as NULL, while OR REPLACE overwrites an existing row with
        // the same key.
        14 -> "INSERT OR REPLACE INTO `schedule` (`id`,`plantId`,`avatar`,`repeat`,`timeOfDay`,`nextTime`,`isScheduled`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        15 -> "INSERT OR REPLACE INTO `reminded` (`id`,`actionId`,`indexNotification`,`time`) VALUES (nullif(?, 0),?,?,?)"
        else -> throw IllegalArgumentException("no insert of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (entity) {
            is ScheduleEntity -> {
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.plantId)
                // Avatar is the only nullable column, so it gets an explicit bindNull.
                if (entity.avatar == null) statement.bindNull(3) else statement.bindString(3, entity.avatar)
                statement.bindLong(4, entity.repeat.toLong())
                statement.bindLong(5, entity.timeOfDay.toLong())
                statement.bindLong(6, entity.nextTime)
                // Booleans are stored as 1 or 0.
                statement.bindLong(7, if (entity.isScheduled) 1L else 0L)
                statement.bindLong(8, if (entity.isDefault) 1L else 0L)
            }
            is ReminderUpdate -> {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.actionId)
                statement.bindLong(3, entity.indexNotification.toLong())
                statement.bindLong(4, entity.time)
            }
            else -> throw IllegalArgumentException("cannot insert ${entity::class.java.name}")
        }
    }
}
