package daotasks

import app.plant.dao.ReminderDao
import reminderhistory.ReminderHistory
import java.util.concurrent.Callable

/** Room write of the reminder DAO; kind 23 inserts a ReminderHistory row into reminded and gives its row id. */
class DaoTask(private val kind: Int, private val dao: ReminderDao, private val entity: Any) : Callable<Any> {
    override fun call(): Any {
        val database = dao.database
        database.beginTransaction()
        try {
            val result: Any = when (kind) {
                23 -> dao.__secondInsertAdapter.insertAndReturnId((entity as ReminderHistory).toUpdate())
                else -> throw IllegalArgumentException("unknown task $kind")
            }
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
