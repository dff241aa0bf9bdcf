/*
 * Converts network plant responses into the app's PlantInfoModel tree through extension functions.
 * toPlantInfoModel copies the top-level fields and rebuilds plantCareInfo. It hands each
 * per-language care topic to toDescriptionFullLanguageModel, which maps the seven language slots
 * with toDataDescriptionModel. Each schedule list goes through toScheduleModel. Values pass
 * through unchanged except toxic, which becomes a String.
 */
package com.elrino.identify.data.mapper

import com.elrino.apiplantservice.network.model.DataDescription
import com.elrino.apiplantservice.network.model.DataDescriptionFullLanguage
import com.elrino.apiplantservice.network.model.PlantData
import com.elrino.apiplantservice.network.model.Schedule
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.information.DataDescriptionFullLanguageModel
import com.elrino.identify.model.information.DataDescriptionModel
import com.elrino.identify.model.information.PlantCareInfoModel
import com.elrino.identify.model.information.ScheduleInLanguageModel
import com.elrino.identify.model.information.ScheduleModel

fun PlantData.toPlantInfoModel(): PlantInfoModel {
    return PlantInfoModel(
        avatar = avatar,
        commonName = commonName,
        confidence = confidence,
        description = description,
        family = family,
        genus = genus,
        images = images,
        scientificName = scientificName,
        plantId = plantId,
        plantCareInfo = this.plantCareInfo.let { plantCareInfo ->
            PlantCareInfoModel(
                id = plantCareInfo.id,
                avatar = plantCareInfo.avatar,
                category = plantCareInfo.category,
                description = plantCareInfo.description,
                difficulty = plantCareInfo.difficulty.toDescriptionFullLanguageModel(),
                family = plantCareInfo.family,
                genus = plantCareInfo.genus,
                hardinessZone = plantCareInfo.hardinessZone.toDescriptionFullLanguageModel(),
                hibernation = plantCareInfo.hibernation.toDescriptionFullLanguageModel(),
                humidity = plantCareInfo.humidity.toDescriptionFullLanguageModel(),
                images = plantCareInfo.images,
                lighting = plantCareInfo.lighting.toDescriptionFullLanguageModel(),
                plantCareSchedule = plantCareInfo.plantCareSchedule.let { plantCareSchedule ->
                    ScheduleInLanguageModel(
                        ar = plantCareSchedule.ar.map { it.toScheduleModel() },
                        en = plantCareSchedule.en.map { it.toScheduleModel() },
                        es = plantCareSchedule.es.map { it.toScheduleModel() },
                        fr = plantCareSchedule.fr.map { it.toScheduleModel() },
                        hi = plantCareSchedule.hi.map { it.toScheduleModel() },
                        pa = plantCareSchedule.pa.map { it.toScheduleModel() },
                        pt = plantCareSchedule.pt.map { it.toScheduleModel() },
                    )
                },
                pot = plantCareInfo.pot.toDescriptionFullLanguageModel(),
                prune = plantCareInfo.prune.toDescriptionFullLanguageModel(),
                repot = plantCareInfo.repot.toDescriptionFullLanguageModel(),
                soil = plantCareInfo.soil.toDescriptionFullLanguageModel(),
                speciesCommonName = plantCareInfo.speciesCommonName,
                speciesFullScientificName = plantCareInfo.speciesFullScientificName,
                speciesScientificName = plantCareInfo.speciesScientificName,
                temperature = plantCareInfo.temperature.toDescriptionFullLanguageModel(),
                toxic = plantCareInfo.toxic.toString(),
                water =  plantCareInfo.water.toDescriptionFullLanguageModel(),
            )
        }
    )
}

/**
 * This builds the seven-language wrapper shared by every care topic. Adding a language means
 * changing both this function and the schedule mapping in toPlantInfoModel.
 */
fun DataDescriptionFullLanguage.toDescriptionFullLanguageModel(): DataDescriptionFullLanguageModel {
    return DataDescriptionFullLanguageModel(
        ar = this.ar.toDataDescriptionModel(),
        en = this.en.toDataDescriptionModel(),
        es = this.es.toDataDescriptionModel(),
        fr = this.fr.toDataDescriptionModel(),
        hi = this.hi.toDataDescriptionModel(),
        pa = this.pa.toDataDescriptionModel(),
        pt = this.pt.toDataDescriptionModel()
    )
}

/**
 * detailDescription and type pass through unchanged, so any formatting is left to whoever reads
 * the model.
 */
fun DataDescription.toDataDescriptionModel(): DataDescriptionModel {
    return DataDescriptionModel(
        detailDescription = this.detailDescription,
        type = this.type
    )
}

/**
 * Copies one schedule entry field by field; action, notification messages, repeat and time of day
 * are neither validated nor converted.
 */
fun Schedule.toScheduleModel(): ScheduleModel {
    return ScheduleModel(
        action = this.action,
        notificationMessages = this.notificationMessages,
        repeat = this.repeat,
        timeOfDay = this.timeOfDay
    )
}
