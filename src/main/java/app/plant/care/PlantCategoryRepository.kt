/*
 * Loads one page of a category's plants from Room. It first counts the category's rows to derive
 * the page count, then fetches the requested page joined with the plant details. Each row is
 * mapped to a PlantCategoryModel with a static avatar URL. Both queries run through
 * CoroutinesRoom.execute against the reminder DAO's target, outside a transaction.
 */
package app.plant.care

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.assets.RoomQueryFactory
import app.plant.dao.PlantCategoryQueryCallable
import app.plant.dao.target
import app.plant.model.PlantCategory
import app.plants.PaginatedPlantsCore
import app.plants.PlantCategoryModel
import app.util2.AppHelper
import com.elrino.database.PlantDatabase
import plant.garden.data.ModuleComponentG

class PlantCategoryRepository(private val plantDatabase: PlantDatabase) : ModuleComponentG {
    override suspend fun load(category: String, page: Int, pageSize: Int): PaginatedPlantsCore {
        // Pages are 1-based: page 1 gives offset 0, and page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize
        val reminderDao = plantDatabase.getReminderDao()
        val countSql = """
        SELECT COUNT(*)
        FROM plant_category 
        WHERE category = ?
    """
        val countQuery = RoomQueryFactory.acquire(1, countSql)
        countQuery.bindString(1, category)
        val countSignal = CancellationSignal()
        val countResult = CoroutinesRoom.execute(reminderDao.target, false, countSignal, PlantCategoryQueryCallable(reminderDao, countQuery, 1))
        // Number of pages, rounded up
        val totalPages = ((countResult as Number).toInt() + pageSize - 1) / pageSize
        // When avatar is empty or null, the first entry of the images JSON array is used. substr
        // from position 3 skips the leading [" and instr finds the next quote, so
        // ["a.jpg","b.jpg"] yields a.jpg and an empty array yields ''. Ordering by createdDate
        // keeps the pages consistent with each other.
        val querySql = """
        SELECT 
            pc.id,
            p.id AS plantId,
            pc.createdDate,
            CASE 
                WHEN p.avatar = '' OR p.avatar IS NULL THEN 
                    CASE 
                        WHEN p.images = '[]' OR p.images IS NULL THEN ''
                        ELSE substr(p.images, 3, instr(substr(p.images, 3), '"') - 1)
                    END
                ELSE p.avatar
            END AS avatar,
            p.commonName,
            p.speciesFullScientificName,
            p.speciesScientificName
        FROM plant_category pc
        INNER JOIN plant p ON p.id = pc.plantId
        Where pc.category = ?
        ORDER BY pc.createdDate
        LIMIT ? OFFSET ?
    """
        // The bind order matches the placeholders: category, then LIMIT, then OFFSET.
        val plantQuery = RoomQueryFactory.acquire(3, querySql)
        plantQuery.bindString(1, category)
        plantQuery.bindLong(2, pageSize.toLong())
        plantQuery.bindLong(3, offset.toLong())
        val plantResults = CoroutinesRoom.execute(reminderDao.target, false, CancellationSignal(), PlantCategoryQueryCallable(reminderDao, plantQuery, 0))
        val mappedPlants = (plantResults as Iterable<PlantCategory>).map { plant ->
            PlantCategoryModel(
                plant.localId,
                plant.plantId,
                AppHelper.toStaticUrl(plant.avatar),
                plant.commonName,
                plant.speciesFullScientificName,
                plant.speciesScientificName
            )
        }
        // The first flag is true once page reaches totalPages, so an empty category with 0 pages
        // marks page 1 as the end.
        return PaginatedPlantsCore(page >= totalPages, page, totalPages, mappedPlants)
    }
}
