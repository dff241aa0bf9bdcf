package app.plant.dao

import androidx.room.SharedSQLiteStatement
import com.elrino.database.PlantDatabase_Impl

/**
 * DAO that PlantDatabase.getPlantCareDao() gives: PlantDatabase_Impl sets its database and the
 * shared delete statement (statementFactory) before handing it out.
 */
class DeleteStatementTransaction {
    lateinit var database: PlantDatabase_Impl

    lateinit var statementFactory: SharedSQLiteStatement

    /** Inserts plant sources. */
    val plantDao by lazy { TableInsertAdapter(database, "plant_sources") }

    /** Runs the shared statement with plantId bound; gives the changed row count. */
    fun deleteByPlantId(plantId: String): Int {
        database.assertNotSuspendingTransaction()
        val statement = statementFactory.acquire()
        statement.bindString(1, plantId)
        try {
            database.beginTransaction()
            try {
                val count = statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                return count
            } finally {
                database.endTransaction()
            }
        } finally {
            statementFactory.release(statement)
        }
    }
}
