/*
 * Loads one scheduled schedule by id: binds the id into a single-argument Room query and runs it
 * through ReminderQueryCallable kind 1, which yields the schedule with its actions.
 */
package reminderrepoimpl

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.assets.RoomQueryFactory
import app.plant.dao.ReminderDao
import app.plant.dao.ReminderQueryCallable
import reminderrepo.ReminderRepository
import reminderschedule.PlantSchedule

class ReminderRepositoryImpl(val dao: ReminderDao) : ReminderRepository {
    override suspend fun getScheduleById(id: Int): PlantSchedule? {
        // Unscheduled or absent ids match no row, so the result is null.
        val query = RoomQueryFactory.acquire(1, "SELECT * FROM schedule WHERE id = ? AND isScheduled = 1")
        query.bindLong(1, id.toLong())
        // The true flag runs the read inside a transaction.
        return CoroutinesRoom.execute(dao.database, true, CancellationSignal(), ReminderQueryCallable(dao, query, 1)) as PlantSchedule?
    }
}
