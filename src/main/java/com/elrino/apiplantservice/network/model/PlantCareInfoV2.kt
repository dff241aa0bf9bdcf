/*
 * Holds one plant's care and diagnosis record as an immutable data class, with each property
 * tagged by @b with its snake_case source key. Most care topics use DataDescriptionTranslate, the
 * free-text diagnosis fields use SingleStringTranslate, and the schedule uses ScheduleInLanguage.
 * Every property has a default, so a record can be built with any subset of keys.
 */
package com.elrino.apiplantservice.network.model

import Xf.b
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class. Every field defaults to null
 * except images, which defaults to an empty list, so callers iterate it without a null check. The
 * separate _id and id keys map to distinct properties.
 */
@Keep
data class PlantCareInfoV2(
    @b("_id")
    val _id: String? = null,
    @b("avatar")
    val avatar: String? = null,
    @b("category")
    val category: String? = null,
    @b("cure")
    val cure: SingleStringTranslate? = null,
    @b("description")
    val description: String? = null,
    @b("diagnose_name")
    val diagnoseName: DiagnoseNameTranslate? = null,
    @b("difficulty")
    val difficulty: DataDescriptionTranslate? = null,
    @b("disease_reason")
    val diseaseReason: SingleStringTranslate? = null,
    @b("family")
    val family: String? = null,
    @b("genus")
    val genus: String? = null,
    @b("hardiness_zone")
    val hardinessZone: DataDescriptionTranslate? = null,
    @b("hibernation")
    val hibernation: DataDescriptionTranslate? = null,
    @b("humidity")
    val humidity: DataDescriptionTranslate? = null,
    @b("id")
    val id: String? = null,
    @b("images")
    val images: List<String> = emptyList(),
    @b("lighting")
    val lighting: DataDescriptionTranslate? = null,
    @b("plant_care_schedule")
    val plantCareSchedule: ScheduleInLanguage? = null,
    @b("pot")
    val pot: DataDescriptionTranslate? = null,
    @b("prune")
    val prune: DataDescriptionTranslate? = null,
    @b("repot")
    val repot: DataDescriptionTranslate? = null,
    @b("signal")
    val signal: SingleStringTranslate? = null,
    @b("soil")
    val soil: DataDescriptionTranslate? = null,
    @b("species_common_name")
    val speciesCommonName: String? = null,
    @b("species_full_scientific_name")
    val speciesFullScientificName: String? = null,
    @b("species_scientific_name")
    val speciesScientificName: String? = null,
    @b("temperature")
    val temperature: DataDescriptionTranslate? = null,
    @b("toxic")
    val toxic: Boolean? = null,
    @b("water")
    val water: DataDescriptionTranslate? = null
)
