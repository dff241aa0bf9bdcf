/*
 * Converts diagnose-side plant records into plant-detail feature models and normalizes language
 * codes. toPlant copies the optional plant detail, rewrites each care tab tag and each care item's
 * type through fixed string tables, and wraps the resulting lists in ArrayList. toPlantDetail
 * copies disease and diagnosis fields one to one. primaryLanguage and toSupportedLanguage can be
 * chained to reduce a locale tag to one of seven language codes, falling back to "en".
 */
package app.plant.mapping

import plant.detail.PlantDetailFeatureBasicInfo as PlantDetailBasicInfo
import plant.detail.PlantDetailFeatureCareDetail as PlantDetailCareDetail
import plant.detail.PlantDetailFeatureCareInformation as PlantDetailCareInformation
import plant.detail.PlantDetailFeatureCareSummary as PlantDetailCareSummary
import plant.detail.PlantDetailFeatureDiagnoseSummary as PlantDetailDiagnoseSummary
import plant.detail.PlantDetailFeatureDiagnosisInfo as PlantDetailDiagnosisInfo
import plant.detail.PlantDetailsFeatureModel
import plant.diagnose.PlantCareDetail
import plant.diagnose.PlantCareInformation
import plant.diagnose.PlantCareSummary
import plant.diagnose.PlantDiagnoseSummary

fun PlantCareSummary.toPlant(): PlantDetailCareSummary {
    // A null detail gives a null detail in the result; otherwise every field is copied unchanged.
    val planFeatureModel = detail?.run {
        PlantDetailsFeatureModel(
            id = id,
            avatar = avatar,
            category = category,
            commonName = commonName,
            speciesCommonName = speciesCommonName,
            speciesFullScientificName = speciesFullScientificName,
            speciesScientificName = speciesScientificName,
            genus = genus,
            family = family,
            description = description,
            images = images,
            toxic = toxic
        )
    }
    // Tags other than the three listed values, including an empty one, collapse to
    // "TAB_INFORMATION", so such a tab keeps its items under that tag instead of being dropped.
    val plantCareCategory = specificInformation.map { plantCareInformation ->
        PlantDetailCareInformation(
            tag = when(plantCareInformation.tag){
                "TAB_CHARACTERISTICS" -> "TAB_CHARACTERISTICS"
                "TAB_CARE" -> "TAB_CARE"
                "TAB_RICKS" -> "TAB_RICKS"
                else -> "TAB_INFORMATION"
            },
            careInformation = ArrayList(plantCareInformation.careInformation.map { it.toCareItem() })
        )
    }
    // Top-level summary items go through the same care-type mapping as the per-tab items.
    val summaryInformation = summaryInformation.map { it.toCareItem() }
    return PlantDetailCareSummary(
        detail = planFeatureModel,
        specificInformation = ArrayList(plantCareCategory),
        summaryInformation = ArrayList(summaryInformation)
    )
}


private fun PlantCareDetail.toCareItem(): PlantDetailCareDetail {
    // Any careType not listed maps to "PLANT_DETAIL_FEATURE_PRUNE", so an unexpected value is
    // shown as pruning care; for example "WATER" becomes "PLANT_DETAIL_FEATURE_WATER".
    val featureName = when(careType) {
        "TEMPERATURE" -> "PLANT_DETAIL_FEATURE_TEMPERATURE"
        "HARDINESS_ZONE" -> "PLANT_DETAIL_FEATURE_HARDINESS_ZONE"
        "DIFFICULT" -> "PLANT_DETAIL_FEATURE_DIFFICULT"
        "POT" -> "PLANT_DETAIL_FEATURE_POT"
        "SOIL" -> "PLANT_DETAIL_FEATURE_SOIL"
        "REPOT" -> "PLANT_DETAIL_FEATURE_REPOT"
        "WATER" -> "PLANT_DETAIL_FEATURE_WATER"
        "HIBERNATION" -> "PLANT_DETAIL_FEATURE_HIBERNATION"
        "HUMIDITY" -> "PLANT_DETAIL_FEATURE_HUMIDITY"
        "LIGHTING" -> "PLANT_DETAIL_FEATURE_LIGHTING"
        else -> "PLANT_DETAIL_FEATURE_PRUNE"
    }
    // Only careType is rewritten; detailDescription and type pass through as given.
    return PlantDetailCareDetail(
        detailDescription = detailDescription,
        type = type,
        careType = featureName
    )
}

fun PlantDiagnoseSummary.toPlantDetail() : PlantDetailDiagnoseSummary{
    // Each field is copied as is, and every image is turned into its string form with toString.
    return PlantDetailDiagnoseSummary(
        basicInfo = PlantDetailBasicInfo(
            diseaseId = basicInfo.diseaseId,
            plantId = basicInfo.plantId,
            avatar = basicInfo.avatar,
            name = basicInfo.name,
            category = basicInfo.category,
            commonName = basicInfo.commonName,
            scienceName = basicInfo.scienceName
        ),
        diagnosis = PlantDetailDiagnosisInfo(
            name = diagnosis.name,
            commonName = diagnosis.commonName,
            scienceName = diagnosis.scienceName,
            signal = diagnosis.signal,
            reason = diagnosis.reason,
            cure = diagnosis.cure
        ),
        images = images.map { it.toString() }
    )
}
/**
 * Matching against this list is exact and case-sensitive, so "EN" or "en-US" do not match.
 */
private val SUPPORTED_LANGUAGES = listOf("ar","en","es","fr","hi","pa","pt")

/**
 * For example "pt" stays "pt", while "de" becomes "en".
 */
internal fun String.toSupportedLanguage(): String {
    return if(SUPPORTED_LANGUAGES.contains(this)){
        this
    }else{
        "en"
    }
}
/**
 * Keeps the part before the first hyphen, so "pt-BR" gives "pt"; a tag without a hyphen is
 * returned whole and null gives "en". The result is not checked against the supported list.
 */
internal fun String?.primaryLanguage(): String {
    return if(this?.contains("-") == true){
        split("-").first()
    }else{
        this ?: "en"
    }
}
