/*
 * Reads the humidity row for one plant and language. It builds a two-placeholder query capped at
 * one row, binds plantId and language, and runs it through DbExecutor with the characteristic DAO.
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

class HumidityQuery(
    private val repository: GardenDataSource,
    private val plantId: String,
    private val language: String,
) {
    suspend operator fun invoke(): Any? {
        val characteristicDao = (repository.database as PlantDatabase).characteristicDao()
        val query = RoomQueryFactory.acquire(
            2,
            "\n        SELECT *\n        FROM humidity\n        WHERE plantId = ? AND language = ?\n        LIMIT 1\n    "
        )
        query.bindString(1, plantId)
        query.bindString(2, language)
        val signal = CancellationSignal()
        // The last CharacteristicQuery argument, 2, is the value that sets this query apart from
        // DifficultyQuery, which passes 0.
        return DbExecutor.execute(
            characteristicDao.database as PlantDatabase_Impl,
            false,
            signal,
            CharacteristicQuery(characteristicDao, query, 2)
        )
    }
}
