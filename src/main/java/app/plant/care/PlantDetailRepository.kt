/*
 * Writes plant data into the local database and exposes remote plant info as a shared flow. A user
 * plant is saved as a row plus a linked English note. A full plant record is saved by
 * savePlantDetails: it takes one language's text from each multilingual description and writes six
 * characteristic rows through the category DAO. Only if all of those succeed does it write five
 * care rows through the garden DAO. Inserts report success as lists of row ids, and any -1 makes
 * the whole result false, while persistSafely and fetchWithScope wrap that save in English on the
 * IO dispatcher.
 */
package app.plant.care

import android.util.Log
import app.garden.entity.UserPlantEntity
import app.garden.entity.UserPlantNoteEntity
import app.plant.entity.DifficultyEntity
import app.plant.entity.HardinessZoneEntity
import app.plant.entity.HibernationEntity
import app.plant.entity.HumidityEntity
import app.plant.entity.LightingEntity
import app.plant.entity.PlantEntity
import app.plant.entity.PotEntity
import app.plant.entity.PruneEntity
import app.plant.entity.RepotEntity
import app.plant.entity.SoilEntity
import app.plant.entity.TemperatureEntity
import app.plant.entity.WaterEntity
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.information.DataDescriptionFullLanguageModel
import com.elrino.identify.model.information.DataDescriptionModel
import com.elrino.identify.model.information.ScheduleInLanguageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import app.plant.dao.insertAction
import app.plant.dao.getUserPlantDao
import app.plant.dao.insertSchedule
import com.elrino.database.plantDao
import com.elrino.database.scheduleDao
import mapper.toPlantEntity
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity
import plant.garden.data.CareRemoteSource
import plant.garden.data.PlantCareRepository as PlantInfoRepository
import com.elrino.identify.model.information.ScheduleModel

/**
 * The constructor parameters are passed on to BasePlantRepository and are not properties here, so
 * plantDatabase, dataRetrieverStrategy and appScope used below are inherited members.
 */
abstract class PlantDetailRepository(
    database: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope
) : BasePlantRepository(
    database,
    dataRetrieverStrategy,
    appScope
),
    PlantInfoRepository {

    // Inserts a user plant, then an English note entry linked to its row id
    suspend fun saveUserPlant(
        name: String,
        imagePath: String,
        category: Int,
        status: Int,
        note: String
    ) {
        // The returned row id is the only link from the note to this plant, so the plant must be
        // inserted before the note. The note gets id 0 and an empty list.
        val plantRowId = plantDatabase.getUserPlantDao().insert(
            UserPlantEntity(
                name = name,
                category = category,
                imagePath = imagePath,
                status = status
            )
        )
        plantDatabase.getUserPlantDao().insert(
            UserPlantNoteEntity(0, plantRowId, "en", note, emptyList())
        )
    }

    // Function to save plant details
    suspend fun savePlantDetails(
        plantInfoModel: PlantInfoModel,
        language: String
    ): Boolean {
        // Characteristics are written first; if any of their inserts fails, care instructions are
        // not attempted and false is returned.
        val characteristicsSaved = saveCharacteristics(plantInfoModel, language)
        if (!characteristicsSaved) return false

        // Once characteristics succeed, the overall result depends only on the care inserts.
        return saveCareInstructions(plantInfoModel, language)
    }

    // Function to save care instructions
    private suspend fun saveCareInstructions(
        plantInfoModel: PlantInfoModel,
        language: String
    ): Boolean {
        val plantCareInfo = plantInfoModel.plantCareInfo

        // Each care topic carries every language; only the requested one is kept, and unlisted
        // codes fall back to English through getDescriptionForLanguage.
        val potDescription = getDescriptionForLanguage(plantCareInfo.pot, language)
        val pruneDescription = getDescriptionForLanguage(plantCareInfo.prune, language)
        val repotDescription = getDescriptionForLanguage(plantCareInfo.repot, language)
        val soilDescription = getDescriptionForLanguage(plantCareInfo.soil, language)
        val waterDescription = getDescriptionForLanguage(plantCareInfo.water, language)

        Log.d("PlantLogger", "Save care instructions: ${plantCareInfo}")
        // All five inserts run before any result is checked, so a failing pot insert does not stop
        // the water insert. Every row shares plantId as a string and the chosen language.
        val results = listOf(
            plantDatabase.getMyGardenDao().insert(
                PotEntity(0, plantInfoModel.plantId.toString(),
                    language,
                    potDescription.detailDescription,
                    potDescription.type)
            ),
            plantDatabase.getMyGardenDao().insert(
                PruneEntity(0, plantInfoModel.plantId.toString(),
                    language,
                    pruneDescription.detailDescription,
                    pruneDescription.type)
            ),
            plantDatabase.getMyGardenDao().insert(
                RepotEntity(0, plantInfoModel.plantId.toString(),
                    language,
                    repotDescription.detailDescription,
                    repotDescription.type)
            ),
            plantDatabase.getMyGardenDao().insert(
                SoilEntity(0, plantInfoModel.plantId.toString(),
                    language,
                    soilDescription.detailDescription,
                    soilDescription.type)
            ),
            plantDatabase.getMyGardenDao().insert(
                WaterEntity(0, plantInfoModel.plantId.toString(),
                    language,
                    waterDescription.detailDescription,
                    waterDescription.type)
            )
        )

        // Each insert returns a list of ids; after flattening, the result is true only if no id is
        // -1. For example, [[3],[4],[-1],[5],[6]] gives false, and empty lists count as success.
        return results.flatten().all { it != -1L }
    }

    // Function to save characteristics
    private suspend fun saveCharacteristics(
        plantInfoModel: PlantInfoModel,
        language: String
    ): Boolean {
        val plantCareInfo = plantInfoModel.plantCareInfo

        // One entry per characteristic, each already narrowed to the requested language.
        val characteristics = mapOf(
            DifficultyKey to getDescriptionForLanguage(plantCareInfo.difficulty, language),
            HardinessZoneKey to getDescriptionForLanguage(plantCareInfo.hardinessZone, language),
            HibernationKey to getDescriptionForLanguage(plantCareInfo.hibernation, language),
            HumidityKey to getDescriptionForLanguage(plantCareInfo.humidity, language),
            LightingKey to getDescriptionForLanguage(plantCareInfo.lighting, language),
            TemperatureKey to getDescriptionForLanguage(plantCareInfo.temperature, language)
        )

        // map is eager, so all six entities are built and inserted before all checks the Booleans;
        // one failed insert makes the result false but does not skip the remaining inserts.
        return characteristics.map { (key, dataDescription) ->
            val entity = when (key) {
                // Every branch builds the same shape with id 0; only the entity class differs, and
                // that class decides which DAO overload insertCharacteristicEntries uses.
                DifficultyKey -> DifficultyEntity(
                    id = 0,
                    plantId = plantInfoModel.plantId.toString(),
                    language = language,
                    description = dataDescription.detailDescription,
                    type = dataDescription.type
                )

                HardinessZoneKey -> HardinessZoneEntity(
                    id = 0,
                    plantId = plantInfoModel.plantId.toString(),
                    language = language,
                    description = dataDescription.detailDescription,
                    type = dataDescription.type
                )

                HibernationKey -> HibernationEntity(
                    id = 0,
                    plantId = plantInfoModel.plantId.toString(),
                    language = language,
                    description = dataDescription.detailDescription,
                    type = dataDescription.type
                )

                HumidityKey -> HumidityEntity(
                    id = 0,
                    plantId = plantInfoModel.plantId.toString(),
                    language = language,
                    description = dataDescription.detailDescription,
                    type = dataDescription.type
                )

                LightingKey -> LightingEntity(
                    id = 0,
                    plantId = plantInfoModel.plantId.toString(),
                    language = language,
                    description = dataDescription.detailDescription,
                    type = dataDescription.type
                )

                TemperatureKey -> TemperatureEntity(
                    id = 0,
                    plantId = plantInfoModel.plantId.toString(),
                    language = language,
                    description = dataDescription.detailDescription,
                    type = dataDescription.type
                )
            }

            Log.d("PlantLogger", "Save characteristics: $entity")
            // Each entity is inserted on its own, wrapped in a one-element array, and yields one
            // Boolean for the all check.
            insertCharacteristicEntries(arrayOf(entity))
        }.all { it }
    }


    // Function to insert characteristic entries
    private suspend fun insertCharacteristicEntries(entities: Array<PlantEntity>): Boolean {
        // The is-checks smart-cast the entity so the matching typed insert overload of the
        // category DAO is chosen. Any other PlantEntity subtype maps to [-1] and so counts as a
        // failure.
        val results = entities.map { entity ->
            when (entity) {
                is TemperatureEntity -> plantDatabase.getPlantCategoryDao()
                    .insert(entity)

                is LightingEntity -> plantDatabase.getPlantCategoryDao()
                    .insert(entity)

                is HumidityEntity -> plantDatabase.getPlantCategoryDao()
                    .insert(entity)

                is HibernationEntity -> plantDatabase.getPlantCategoryDao()
                    .insert(entity)

                is HardinessZoneEntity -> plantDatabase.getPlantCategoryDao()
                    .insert(entity)

                is DifficultyEntity -> plantDatabase.getPlantCategoryDao()
                    .insert(entity)

                else -> listOf(-1L)
            }
        }.flatten()
        // An empty array gives true, since all over no elements is true.
        return results.all { it != -1L }
    }

    // Function to get description for a specific language
    fun getDescriptionForLanguage(
        data: DataDescriptionFullLanguageModel,
        language: String
    ): DataDescriptionModel {
        // Unlisted codes, including "ar", return the English text instead of failing; for example,
        // "de" gives data.en.
        return when (language) {
            "en" -> data.en
            "es" -> data.es
            "fr" -> data.fr
            "hi" -> data.hi
            "pa" -> data.pa
            "pt" -> data.pt
            else -> data.en
        }
    }

    /**
     * Picks one language's schedule list. Unlike getDescriptionForLanguage it has an "ar" branch,
     * and any other unlisted code gets the English list.
     */
    fun getScheduleForLanguage(
        scheduleInLanguageModel: ScheduleInLanguageModel,
        language: String
    ): List<ScheduleModel> {
        return when (language) {
            "ar" -> scheduleInLanguageModel.ar
            "en" -> scheduleInLanguageModel.en
            "es" -> scheduleInLanguageModel.es
            "fr" -> scheduleInLanguageModel.fr
            "hi" -> scheduleInLanguageModel.hi
            "pt" -> scheduleInLanguageModel.pt
            "pa" -> scheduleInLanguageModel.pa
            else -> scheduleInLanguageModel.en
        }
    }

    // Saves on the IO dispatcher; any failure yields false
    suspend fun persistSafely(model: PlantInfoModel): Boolean =
        runCatching {
            // Runs the save off the caller's dispatcher. runCatching turns any exception thrown
            // inside into false, so callers only ever see true or false.
            withContext(Dispatchers.IO) {
                // The language is fixed to English here, whatever the model holds.
                savePlantDetails(model, "en")
            }
        }.getOrElse { false }

    /**
     * Loads the plant info from the remote source on the IO dispatcher and
     * shares the latest result while subscribed.
     */
    override fun observePlantInfo(
        id: String,
        languageCode: String
    ): SharedFlow<PlantInfoModel> =
        dataRetrieverStrategy.getPlantInfo(id, languageCode)
            .flowOn(Dispatchers.IO)
            .shareIn(
                scope = appScope,
                started = SharingStarted.WhileSubscribed(
                    stopTimeoutMillis = 5000L
                ),
                replay = 1
            )

    /** Same English save as [persistSafely] (the name the store step calls it by). */
    suspend fun fetchWithScope(plantInfo: PlantInfoModel): Boolean = persistSafely(plantInfo)

    /**
     * A reminder with one English action (lighting, water, prune, repot) for a plant without an
     * English schedule: every [repeat] days at [timeOfDay] o'clock.
     */
    suspend fun savePlantRecord(plantId: String, avatar: String, repeat: Int, timeOfDay: Int, action: String) {
        // The value returned by insertSchedule becomes the action's scheduleId, so the schedule
        // must be inserted before its action; isDefault is always true here.
        val scheduleId = plantDatabase.scheduleDao().insertSchedule(
            ScheduleEntity(plantId = plantId, avatar = avatar, repeat = repeat, timeOfDay = timeOfDay, isDefault = true)
        )
        // A single English action with no notifications is attached to the new schedule.
        plantDatabase.scheduleDao().insertAction(
            ScheduleActionEntity(scheduleId = scheduleId, language = "en", action = action, notifications = emptyList())
        )
    }

    /**
     * The companion form serves callers without an instance. Inside the class, unqualified calls
     * resolve to the instance member above, which gives the same result for every code.
     */
    companion object {
        /** The description in [language] (English for other codes and for "ar", as the instance form), for static callers. */
        fun getDescriptionForLanguage(data: DataDescriptionFullLanguageModel, language: String): DataDescriptionModel =
            when (language) {
                "es" -> data.es
                "fr" -> data.fr
                "hi" -> data.hi
                "pa" -> data.pa
                "pt" -> data.pt
                else -> data.en
            }
    }
}
