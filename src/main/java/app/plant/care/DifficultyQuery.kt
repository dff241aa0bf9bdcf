/*
 * Reads the difficulty rows for one plant and language from the local database. A two-argument
 * query is bound with plantId, then language, and run through DbExecutor with the characteristic
 * DAO.
 */
package app.plant.care

import com.elrino.database.characteristicDao
import android.os.CancellationSignal
import app.assets.RoomQueryFactory
import app.dbexec.DbExecutor
import app.plant.dao.CharacteristicQuery
import com.elrino.database.PlantDatabase
import com.elrino.database.PlantDatabase_Impl
import plant.garden.data.GardenDataSource

class DifficultyQuery(
    private val repository: GardenDataSource,
    private val plantId: String,
    private val language: String,
) {
    suspend operator fun invoke(): Any? {
        val characteristicDao = (repository.database as PlantDatabase).characteristicDao()
        // There is no LIMIT here, so every matching row reaches CharacteristicQuery. Which case it
        // handles is chosen by the last argument, 0, while HumidityQuery passes 2.
        val query = RoomQueryFactory.acquire(
            2,
            "\n        SELECT * FROM difficulty WHERE plantId = ? AND language = ?\n    "
        )
        // Bind indexes start at 1 and follow the order of the placeholders.
        query.bindString(1, plantId)
        query.bindString(2, language)
        val signal = CancellationSignal()
        return DbExecutor.execute(
            characteristicDao.database as PlantDatabase_Impl,
            false,
            signal,
            CharacteristicQuery(characteristicDao, query, 0)
        )
    }
}
