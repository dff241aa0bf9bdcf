package app.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Shared write statements of the plant database, one per kind (the numbers the generated DAOs
 * pass). Every value is bound as a parameter.
 */
open class PlantDao(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = when (kind) {
        // schedule: set the next trigger time and mark it scheduled (nextTime, id)
        4 -> "UPDATE schedule SET nextTime = ?, isScheduled = 1 WHERE id = ?"
        // schedule: set the next trigger time only (nextTime, id)
        5 -> "UPDATE schedule SET nextTime = ? WHERE id = ?"
        // schedule: switch a schedule on or off (isScheduled, id)
        6 -> "UPDATE schedule SET isScheduled = ? WHERE id = ?"
        // schedule: remove the schedules of a plant (plantId)
        7 -> "DELETE FROM schedule WHERE plantId = ?"
        // plant care: remove a plant (id)
        16 -> "DELETE FROM plant WHERE id = ?"
        else -> throw IllegalArgumentException("no statement of kind $kind")
    }
}
