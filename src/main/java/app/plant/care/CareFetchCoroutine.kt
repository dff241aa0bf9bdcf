/*
 * Asks the repository's savePlantDetails to save one plant's details in a single language.
 */
package app.plant.care

import com.elrino.identify.model.PlantInfoModel

internal suspend fun careFetchCoroutine(scheduler: PlantRepository2, plantInfo: PlantInfoModel, language: String) = scheduler.savePlantDetails(plantInfo, language)
