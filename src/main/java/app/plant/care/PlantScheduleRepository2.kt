/*
 * Reads the schedules whose isScheduled flag is 1 through the reminder DAO and turns the stored
 * rows into schedule models for the ScheduleRepository interface. Each method builds its SQL
 * query, passes it to Gh.b.G with the DAO's database, a new CancellationSignal and a
 * ReminderQueryCallable, and casts the result. It then copies the entity fields one by one into
 * the models.
 */
package app.plant.care

import android.os.CancellationSignal
import app.plant.dao.ReminderDao
import app.plant.dao.ReminderQueryCallable
import app.schedule.ScheduleActionModel
import app.schedule.ScheduleModel as ScheduleModel2
import app.schedule.ScheduleWithActionModel
import plant.garden.data.ScheduleRepository
import relation.ReminderWithLog
import schedule.ScheduleEntity

class PlantScheduleRepository2(
    private val plantScheduleDao: ReminderDao,
) :
    ScheduleRepository {

    /**
     * An empty result gives an empty list. Each entity becomes exactly one model with the same
     * eight fields.
     */
    override suspend fun getScheduledList(): List<ScheduleModel2> {
        val query = Ub.g_2.g(0, "SELECT * FROM schedule WHERE isScheduled = 1")
        val signal = CancellationSignal()
        val list = Gh.b.G(
            plantScheduleDao.database,
            false,
            signal,
            ReminderQueryCallable(plantScheduleDao, query, 2)
        ) as Iterable<ScheduleEntity>
        return list.map {
            ScheduleModel2(
                id = it.id,
                plantId = it.plantId,
                avatar = it.avatar,
                repeat = it.repeat,
                timeOfDay = it.timeOfDay,
                nextTime = it.nextTime,
                isScheduled = it.isScheduled,
                isDefault = it.isDefault
            )
        }
    }


    override suspend fun getScheduleById(id: Int): ScheduleWithActionModel? {
        val query = Ub.g_2.g(1, "SELECT * FROM schedule WHERE id = ? AND isScheduled = 1")
        // Bind indexes start at 1, so index 1 is the single placeholder for the id.
        query.bindLong(1, id.toLong())
        val signal = CancellationSignal()
        // A null result means no active schedule has this id, so null is returned before any
        // mapping is done.
        val model = Gh.b.G(
            plantScheduleDao.database,
            true,
            signal,
            ReminderQueryCallable(plantScheduleDao, query, 1)
        ) as ReminderWithLog? ?: return null
        val scheduleEntity = model.schedule
        // The actions are copied into a new ArrayList. Each action keeps its scheduleId, language,
        // action and notifications.
        return ScheduleWithActionModel(
            ScheduleModel2(
                id = scheduleEntity.id,
                plantId = scheduleEntity.plantId,
                avatar = scheduleEntity.avatar,
                repeat = scheduleEntity.repeat,
                timeOfDay = scheduleEntity.timeOfDay,
                nextTime = scheduleEntity.nextTime,
                isScheduled = scheduleEntity.isScheduled,
                isDefault = scheduleEntity.isDefault
            ),
            ArrayList(model.actions.map { ScheduleActionModel(it.scheduleId, it.language, it.action, it.notifications) })
        )

    }

}
