/*
 * Checks which ids from a DataCategory's entries exist in the plant table. It builds an IN query
 * with one bound string per id and runs it through Room on the plant DAO's database.
 */
package app.plant.care

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.assets.RoomQueryFactory
import app.plant.dao.PlantLookupCallable
import com.elrino.apiplantservice.network.model.DataCategory
import com.facebook.appevents.g_2

class PlantsByCareInfo(private val repository: PlantRepository, private val dataCategory: DataCategory) {
    suspend operator fun invoke(): Any {
        val careId = this.dataCategory.data.map { it.id }
        val careEventDao = repository.plantDatabase.getPlantDao()
        val builder = StringBuilder()
        builder.append("SELECT id FROM plant WHERE id IN (")
        // One placeholder per id
        g_2.h(careId.size, builder)
        val sql = builder.append(")").toString()
        // The declared argument count equals the id count, so every placeholder gets a binding.
        val plantQuery = RoomQueryFactory.acquire(careId.size, sql)
        // Room arguments are 1-based, so three ids bind in list order at positions 1, 2 and 3.
        var index = 1
        careId.forEach { id ->
            plantQuery.bindString(index, id)
            index++
        }
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(careEventDao.database, false, cancellationSignal, PlantLookupCallable(careEventDao, plantQuery, 1))
    }
}
