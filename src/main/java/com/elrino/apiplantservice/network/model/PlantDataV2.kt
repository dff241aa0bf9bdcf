/*
 * Carries a plant result whose JSON keys are named explicitly for Gson. Most values are nullable,
 * and it adds disease fields that PlantData lacks.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike PlantData, confidence and plantId are held as strings here, so callers must parse them
 * before treating them as numbers. An absent images key is left as an empty list.
 */
@Keep
data class PlantDataV2(
    @SerializedName("scientificName") val scientificName: String? = null,
    @SerializedName("commonName") val commonName: String? = null,
    @SerializedName("genus")val genus: String? = null,
    @SerializedName("family")val family:   String? = null,
    @SerializedName("avatar")val avatar: String? = null,
    @SerializedName("images")val images: List<String> = emptyList(),
    @SerializedName("description")val description: String? = null,
    @SerializedName("confidence")val confidence: String? = null,
    @SerializedName("plantId")val plantId: String? = null,
     @SerializedName("diseaseID")val diseaseID: String? = null,
    @SerializedName("diseaseName")val diseaseName: String? = null,
                     @SerializedName("plantCareInfo")val plantCareInfo: PlantCareInfoV2? = null,
    @SerializedName("plantDisease")val plantDisease: PlantDiseaseTranslate? = null,

    )
