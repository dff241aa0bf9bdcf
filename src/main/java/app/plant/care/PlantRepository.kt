/*
 * Loads a page of plants for a category from the API, saves any care data missing from the local
 * database, and returns the page as UI models. load() works out which plants lack local rows,
 * confirms each with checkCareInfo(), and hands the incomplete ones to storeCareResult and
 * scheduleCareTasks. saveCareInfo() writes one language's care data in two steps: six
 * characteristic rows through the category DAO, then five care-instruction rows through the garden
 * DAO. Both steps pick the text for the requested language with the companion helpers, which fall
 * back to English.
 */
package app.plant.care

import android.util.Log
import app.ads.events.AdEventLogger
import app.garden.holder.ApiService
import app.plant.CategoryParams
import app.plant.dao.insertSchedule
import app.plant.dao.insertScheduleActionEntity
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
import app.plants.PaginatedPlantsCore
import app.plants.PlantCategoryModel
import com.elrino.apiplantservice.network.model.DataDescription
import com.elrino.apiplantservice.network.model.DataDescriptionFullLanguage
import com.elrino.apiplantservice.network.model.PlantCareInfo
import com.elrino.apiplantservice.network.model.Schedule
import com.elrino.apiplantservice.network.model.ScheduleInLanguage
import com.elrino.apiplantservice.network.response.ResponseState
import com.elrino.database.PlantDatabase
import com.facebook.applinks.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import kotlinx.coroutines.withContext
import plant.garden.data.ModuleComponentG
import schedule.ScheduleActionEntity
import schedule.ScheduleEntity

/**
 * Holds the API service and the database; every read and write in this class goes through the DAOs
 * that plantDatabase hands out.
 */
class PlantRepository(
    private val apiService: ApiService,
    internal val plantDatabase: PlantDatabase
) : ModuleComponentG {

  companion object {

    /**
     * Picks the text for a language code by exact, case-sensitive match, so "fr" returns
     * language.fr while "de", "FR" or "" all return language.en.
     */
    fun getDescriptionForLanguage(
      language: DataDescriptionFullLanguage,
      languageCode: String
    ): DataDescription {
      return when (languageCode) {
        "ar" -> language.ar
        "en" -> language.en
        "es" -> language.es
        "fr" -> language.fr
        "hi" -> language.hi
        "pa" -> language.pa
        "pt" -> language.pt
        else -> language.en
      }
    }

    fun getScheduleForLanguage(
      language: ScheduleInLanguage,
      languageCode: String
    ): List<Schedule> {
      // Same fallback as getDescriptionForLanguage.
      return when (languageCode) {
        "ar" -> language.ar
        "en" -> language.en
        "es" -> language.es
        "fr" -> language.fr
        "hi" -> language.hi
        "pa" -> language.pa
        "pt" -> language.pt
        else -> language.en
      }
    }
  }

  /**
   * Lists the same seven codes that the companion's when branches match; any other code ends up
   * with English text.
   */
  internal val languageCodes = listOf("ar", "en", "es", "fr", "hi", "pa", "pt")

  suspend fun saveCareInfo(plantCareInfo: PlantCareInfo, language: String): Boolean {
    // The && short-circuits: care instructions are written only when every characteristic insert
    // reported success, and a failure there leaves the characteristic rows already written.
    return saveCharacteristics(plantCareInfo, language) &&
        saveCareInstructions(plantCareInfo, language)
  }

  suspend fun saveSchedule(
    plantId: String,
    time: String,
    hour: Int,
    amount: Int,
    type: String,
  ) {
    // The id returned here becomes the foreign key of the action row below, so the schedule must
    // be inserted first.
    val scheduleId = plantDatabase.getScheduleDao().insertSchedule(
      ScheduleEntity(
        plantId = plantId,
        amount = hour,
        includeDays = time,
        interval = amount,
        type = 97,
        enabled = true
      )
    )
    plantDatabase.getScheduleDao().insertScheduleActionEntity(
      ScheduleActionEntity(
        scheduleId = scheduleId, language = "en", content = type
      )
    )
  }

  suspend fun checkCareInfo(plantCareInfo: PlantCareInfo): Boolean {
    // Any exception thrown inside, including cancellation of the coroutine, yields false instead
    // of reaching the caller.
    return runCatching {
      withContext(Dispatchers.IO) {
        // A null or empty result counts as missing. All eleven queries run before the && chain
        // below, so every table is read even when an early one is already empty.
        val hibernationSuccess = plantDatabase.getPlantCategoryDao().getHibernation(plantCareInfo.id)?.isNotEmpty() == true
        val humiditySuccess = plantDatabase.getPlantCategoryDao().getHumidity(plantCareInfo.id)?.isNotEmpty() == true
        val temperatureSuccess = plantDatabase.getPlantCategoryDao().getTemperature(plantCareInfo.id)?.isNotEmpty() == true
        val lightingSuccess = plantDatabase.getPlantCategoryDao().getLighting(plantCareInfo.id)?.isNotEmpty() == true
        val difficultySuccess = plantDatabase.getPlantCategoryDao().getDifficulty(plantCareInfo.id)?.isNotEmpty() == true
        val hardinessZoneSuccess = plantDatabase.getPlantCategoryDao().getHardinessZone(plantCareInfo.id)?.isNotEmpty() == true
        val waterSuccess = plantDatabase.getMyGardenDao().getWarter(plantCareInfo.id)?.isNotEmpty() == true
        val soilSuccess = plantDatabase.getMyGardenDao().getSoil(plantCareInfo.id)?.isNotEmpty() == true
        val repotSuccess = plantDatabase.getMyGardenDao().getRepot(plantCareInfo.id)?.isNotEmpty() == true
        val pruneSuccess = plantDatabase.getMyGardenDao().getPrune(plantCareInfo.id)?.isNotEmpty() == true
        val potSuccess = plantDatabase.getMyGardenDao().getPot(plantCareInfo.id)?.isNotEmpty() == true

        // True only when all six characteristic tables and all five care tables hold at least one
        // row for this plant id, in any language.
        hibernationSuccess &&
                humiditySuccess &&
                temperatureSuccess &&
                lightingSuccess &&
                difficultySuccess &&
                hardinessZoneSuccess &&
                waterSuccess &&
                soilSuccess &&
                repotSuccess &&
                pruneSuccess &&
                potSuccess
      }
    }.getOrDefault(false)
  }

  private suspend fun saveCareInstructions(
    plantCareInfo: PlantCareInfo,
    language: String
  ): Boolean {
    // Each of the five lookups falls back to English when the language code is not one of the
    // seven known codes.
    val pot = getDescriptionForLanguage(plantCareInfo.pot, language)
    val prune = getDescriptionForLanguage(plantCareInfo.prune, language)
    val repot = getDescriptionForLanguage(plantCareInfo.repot, language)
    val soil = getDescriptionForLanguage(plantCareInfo.soil, language)
    val water = getDescriptionForLanguage(plantCareInfo.water, language)
    Log.d("PlantLogger", "Save care instructions: $plantCareInfo")
    // Each insert returns a list of row ids, and the lists are flattened so that one id below zero
    // makes the result false; for example [4], [5], [-1], [7], [8] gives false. Every insert runs
    // regardless, and an empty flattened list gives true.
    return listOf(
      plantDatabase.getMyGardenDao().insertPot(
        PotEntity(
          plantId = plantCareInfo.id,
          language = language,
          description = pot.detailDescription,
          type = pot.type
        )
      ),
      plantDatabase.getMyGardenDao().insertPrune(
        PruneEntity(
          plantId = plantCareInfo.id,
          language = language,
          description = prune.detailDescription,
          type = prune.type
        )
      ),
      plantDatabase.getMyGardenDao().insertRepot(
        RepotEntity(
          plantId = plantCareInfo.id,
          language = language,
          description = repot.detailDescription,
          type = repot.type
        )
      ),
      plantDatabase.getMyGardenDao().insertSoil(
        SoilEntity(
          plantId = plantCareInfo.id,
          language = language,
          description = soil.detailDescription,
          type = soil.type
        )
      ),
      plantDatabase.getMyGardenDao().insertWater(
        WaterEntity(
          plantId = plantCareInfo.id,
          language = language,
          description = water.detailDescription,
          type = water.type
        )
      )
    ).flatten().all { it > -1 }
  }

  /**
   * Writes the six characteristic rows in the order of the map and returns true only if each
   * individual insert succeeded; a failed insert does not stop the rest.
   */
  private suspend fun saveCharacteristics(
    plantCareInfo: PlantCareInfo,
    language: String
  ): Boolean {
    return mapOf(
      PlantCharacteristic.Difficulty to getDescriptionForLanguage(plantCareInfo.difficulty, language),
      PlantCharacteristic.HardinessZone to getDescriptionForLanguage(plantCareInfo.hardinessZone, language),
      PlantCharacteristic.Hibernation to getDescriptionForLanguage(plantCareInfo.hibernation, language),
      PlantCharacteristic.Humidity to getDescriptionForLanguage(plantCareInfo.humidity, language),
      PlantCharacteristic.Lighting to getDescriptionForLanguage(plantCareInfo.lighting, language),
      PlantCharacteristic.Temperature to getDescriptionForLanguage(plantCareInfo.temperature, language)
    ).map { (characteristic, description) ->
      val entity = when (characteristic) {
        PlantCharacteristic.HardinessZone -> HardinessZoneEntity(
          plantId = plantCareInfo.id,
          description = description.detailDescription,
          type = description.type,
          language = language,
        )

        PlantCharacteristic.Difficulty -> DifficultyEntity(
          plantId = plantCareInfo.id,
          description = description.detailDescription,
          type = description.type,
          language = language,
        )

        PlantCharacteristic.Hibernation -> HibernationEntity(
          plantId = plantCareInfo.id,
          description = description.detailDescription,
          type = description.type,
          language = language,
        )

        PlantCharacteristic.Humidity -> HumidityEntity(
          plantId = plantCareInfo.id,
          description = description.detailDescription,
          type = description.type,
          language = language,
        )

        PlantCharacteristic.Lighting -> LightingEntity(
          plantId = plantCareInfo.id,
          description = description.detailDescription,
          type = description.type,
          language = language,
        )

        PlantCharacteristic.Temperature -> TemperatureEntity(
          plantId = plantCareInfo.id,
          description = description.detailDescription,
          type = description.type,
          language = language,
        )
      }
      Log.d("PlantLogger", "Save characteristics: $entity")
      // Passes one entity, so the vararg function below sees an array of one element.
      insertCharacteristics(entity)
    }.all { it }
  }

  /**
   * Sends each entity to the DAO insert for its concrete subtype. An entity of any other
   * PlantEntity type produces -1, which makes the whole call return false, and an empty argument
   * list returns true.
   */
  suspend fun insertCharacteristics(vararg plantCharacteristics: PlantEntity): Boolean {
    return plantCharacteristics.map { plantCharacteristic ->
      val dao = plantDatabase.getPlantCategoryDao()
      when (plantCharacteristic) {
        is TemperatureEntity -> dao.insertTemperature(plantCharacteristic)
        is HumidityEntity -> dao.insertHumidity(plantCharacteristic)
        is HibernationEntity -> dao.insertHibernation(plantCharacteristic)
        is LightingEntity -> dao.insertLighting(plantCharacteristic)
        is HardinessZoneEntity -> dao.insertHardinessZone(plantCharacteristic)
        is DifficultyEntity -> dao.insertDifficulty(plantCharacteristic)
        else -> listOf(-1L)
      }
    }.flatten().all { it > -1 }
  }

  override suspend fun load(category: String, page: Int, limit: Int): PaginatedPlantsCore {
    val request = CategoryParams(
        page = page,
        limit = limit,
        category = category
    )

    // The result is expected to be a ResponseState, which is checked for Success below.
    val response = b.w({ apiService.categoryPlant(request) }, AdEventLogger.fetchApiKeyIfNeed)

    if (response is ResponseState.Success) {
        // A Success without data is turned into an exception, so callers never get an empty page
        // for it.
        val data = response.data ?: throw Exception("Data is null")

        // Plants of this page that are already stored locally
        val storedPlants = Dispatchers.IO {
          // Only the hibernation table is checked here. A plant with hibernation rows but other
          // tables empty counts as stored and is not repaired on this path.
          data.data.filterNot {
            plantDatabase.getPlantCategoryDao().getHibernation(it.id).isNullOrEmpty()
          }
        }

        // Plants of this page whose care info is not stored yet, null for the stored ones
        val filteredList = Dispatchers.Default {
          // Keeps the page order, with null in place of stored plants. The none() scan makes this
          // quadratic in the page size.
          data.data.map { plant ->
            plant.takeIf { storedPlants.none { stored -> stored.id == plant.id } }
          }
        }

        // Save the care info of each plant that misses it
        filteredList.filterNotNull().forEach { plant ->
            Dispatchers.IO {
                // Plants are handled one after another on IO. A plant is stored whole: its plant row
                // (what its result reads), its care in every language and its category.
                // A plant stored whole gets its care reminders (not yet scheduled) too.
                if (!checkCareInfo(plant)) {
                    // Both calls receive this repository, so they work against the same database
                    // and API service.
                    storeCareResult(this@PlantRepository, plant)
                    scheduleCareTasks(this@PlantRepository, plant)
                }
            }
        }

        // The image is the avatar when it is non-empty, else the first entry of images, joined to
        // the CDN base path; with no avatar and no images the URL is an empty string.
        val responseData = data.data.map {
            val newUrl =
              (it.avatar.takeIf { avatar -> avatar.isNotEmpty() } ?: it.images.firstOrNull())
                ?.let { path -> "https://cdn.example/" + path } ?: ""

            // id is always 0 here, and the plant is identified by plantId.
            PlantCategoryModel(
                id = 0,
                plantId = it.id,
                avatar = newUrl,
                commonName = it.speciesCommonName,
                speciesFullScientificName = it.speciesFullScientificName,
                speciesScientificName = it.speciesScientificName
            )
        }

        // The end is reached once page is at least totalPage. For example, page 3 of 3 is the end,
        // and page 1 with totalPage 0 is also treated as the end.
        val paginatedPlants = PaginatedPlantsCore(
            isEndReached = data.page >= data.totalPage,
            currentPage = data.page,
            totalPages = data.totalPage,
            plants = responseData
        )

        return paginatedPlants
    }

    // Any response that is not Success is cast to ResponseState.Error and its error is rethrown to
    // the caller of load.
    throw (response as ResponseState.Error<Throwable>).error
  }
}
