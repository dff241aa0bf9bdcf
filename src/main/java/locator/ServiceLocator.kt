package locator

import app.garden.PlantSourceEntity
import com.elrino.database.PlantDatabase

/** Seeds the plant sources a garden row is filed under. */
fun interface SourceInitializer {
    suspend fun initialize()
}

/** App-wide holders the repositories reach without injection. */
object ServiceLocator {
    private var database: PlantDatabase? = null

    /** The database the source initializer seeds (set by the garden repository). */
    fun bind(database: PlantDatabase) {
        this.database = database
    }

    /** Writes the three sources (identified, plant care, diagnosed) into the bound database. */
    val sourceInitializer: SourceInitializer = SourceInitializer {
        val dao = database?.getPlantSourceDao() ?: return@SourceInitializer
        listOf("IDENTIFY" to "Identified", "PLANT_CARE" to "Plant care", "DIAGNOSE" to "Diagnosed").forEach { (id, name) ->
            dao.insert(PlantSourceEntity(id, name, null))
        }
    }
}
