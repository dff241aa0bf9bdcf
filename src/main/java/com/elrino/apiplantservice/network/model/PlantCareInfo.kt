/*
 * Holds one plant's care record as an immutable value: identity, names, images, a care schedule
 * and per-topic care details, each property tagged with a snake_case key string through the `b`
 * annotation.
 */
package com.elrino.apiplantservice.network.model

import Xf.b
import androidx.annotation.Keep

@Keep
data class PlantCareInfo(
    @field:b("_id") val id: String = "",
    @field:b("avatar") val avatar: String = "",
    @field:b("category") val category: String = "",
    @field:b("description") val description: String = "",
    @field:b("difficulty") val difficulty: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("family") val family: String = "",
    @field:b("genus") val genus: String = "",
    @field:b("hardiness_zone") val hardinessZone: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("hibernation") val hibernation: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("humidity") val humidity: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("images") val images: List<String> = emptyList(),
    @field:b("lighting") val lighting: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("plant_care_schedule") val plantCareSchedule: ScheduleInLanguage = ScheduleInLanguage(),
    @field:b("pot") val pot: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("prune") val prune: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("repot") val repot: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("soil") val soil: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("species_common_name") val speciesCommonName: String = "",
    @field:b("species_full_scientific_name") val speciesFullScientificName: String = "",
    @field:b("species_scientific_name") val speciesScientificName: String = "",
    @field:b("temperature") val temperature: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
    @field:b("toxic") val toxic: Boolean? = null,
    @field:b("water") val water: DataDescriptionFullLanguage = DataDescriptionFullLanguage(),
)
