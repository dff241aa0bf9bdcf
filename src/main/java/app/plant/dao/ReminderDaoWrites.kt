package app.plant.dao

import androidx.room.CoroutinesRoom
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

/*
 * Writes of the schedule tables through ReminderDao's adapters and shared statements, under the
 * names its callers use.
 */

/** Inserts a schedule; gives its row id. */
suspend fun ReminderDao.insertSchedule(entity: ScheduleEntity): Long =
    CoroutinesRoom.execute(__db, true) {
        __db.beginTransaction()
        try {
            val id = __insertAdapter.insertAndReturnId(entity)
            __db.setTransactionSuccessful()
            id
        } finally {
            __db.endTransaction()
        }
    }

suspend fun ReminderDao.addSchedule(entity: ScheduleEntity): Long = insertSchedule(entity)

/** Inserts a schedule action; gives its row id. */
suspend fun ReminderDao.insertAction(entity: ScheduleActionEntity): Long =
    CoroutinesRoom.execute(__db, true) {
        __db.beginTransaction()
        try {
            val id = __convertingInsertAdapter.insertAndReturnId(entity)
            __db.setTransactionSuccessful()
            id
        } finally {
            __db.endTransaction()
        }
    }

suspend fun ReminderDao.addScheduleAction(entity: ScheduleActionEntity): Long = insertAction(entity)

suspend fun ReminderDao.insertScheduleActionEntity(entity: ScheduleActionEntity): Long = insertAction(entity)

/** Removes the schedules of a plant (their actions stay until the schedule id is reused). */
suspend fun ReminderDao.deleteSchedulesByPlantId(plantId: String): Int =
    CoroutinesRoom.execute(__db, true) {
        val statement = __thirdStatement.acquire()
        statement.bindString(1, plantId)
        try {
            __db.beginTransaction()
            try {
                val count = statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
                count
            } finally {
                __db.endTransaction()
            }
        } finally {
            __thirdStatement.release(statement)
        }
    }

/** The database a DAO runs on, under the name the category repository reads it. */
val RoomDaoBase.target: androidx.room.RoomDatabase get() = database
