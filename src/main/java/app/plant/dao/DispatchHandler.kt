package app.plant.dao

import com.elrino.database.PlantDatabase_Impl
import schedule.ReminderUpdate

/** DAO of table reminded (PlantDatabase.getReminderDao()): which notification was shown when. */
class DispatchHandler(database: PlantDatabase_Impl) : RoomDaoBase(database) {

    /** Files plants under categories. */
    val payload = TableInsertAdapter(database, "plant_category")

    /** Records a shown notification; gives the row id. */
    suspend fun insert(entity: ReminderUpdate): Long =
        insert(
            "INSERT INTO `reminded` (`actionId`,`indexNotification`,`time`) VALUES (?,?,?)",
            entity.actionId, entity.indexNotification, entity.time,
        )

    suspend fun getByActionId(actionId: Long): List<ReminderUpdate> =
        queryList("SELECT `id`,`actionId`,`indexNotification`,`time` FROM reminded WHERE actionId = ?", actionId) { c ->
            ReminderUpdate(c.getLong(1), c.getInt(0), c.getInt(2), c.getLong(3))
        }
}
