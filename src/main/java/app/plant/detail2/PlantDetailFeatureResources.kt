/*
 * Maps care-type keys to a drawable and a string resource for display. Both lookups read the same
 * table and fall back to generic resources when a key is absent.
 */
package app.plant.detail2

import com.elrino.my_garden.R

object PlantDetailFeatureResources {
    // Icon and label resources for each care type
    val featureResources: Map<String, Pair<Int, Int>> = mapOf(
            "PLANT_DETAIL_FEATURE_PRUNE" to Pair(R.drawable.ic_pruning, R.string.pruning_label),
            "PLANT_DETAIL_FEATURE_WATER" to Pair(R.drawable.ic_watering, R.string.water_label),
            "PLANT_DETAIL_FEATURE_POT" to Pair(R.drawable.ic_repotting, R.string.potting_label),
            "PLANT_DETAIL_FEATURE_SOIL" to Pair(R.drawable.ic_soil, R.string.soil_label),
            "PLANT_DETAIL_FEATURE_REPOT" to Pair(R.drawable.ic_reported, R.string.reported_label),
            "PLANT_DETAIL_FEATURE_HIBERNATION" to Pair(R.drawable.ic_dormancy, R.string.dormancy_label),
            "PLANT_DETAIL_FEATURE_TEMPERATURE" to Pair(R.drawable.ic_temperature, R.string.temperature_label),
            "PLANT_DETAIL_FEATURE_HARDINESS_ZONE" to Pair(R.drawable.ic_hardiness, R.string.hardiness_label),
            "PLANT_DETAIL_FEATURE_LIGHTING" to Pair(R.drawable.ic_lighting, R.string.lighting_label),
            "PLANT_DETAIL_FEATURE_HUMIDITY" to Pair(R.drawable.ic_humidity, R.string.humidity_label),
            "PLANT_DETAIL_FEATURE_DIFFICULT" to Pair(R.drawable.ic_difficulty, R.string.difficulty_label),
            "TAB_RICKS" to Pair(R.drawable.ic_ricks, R.string.care_level_label)
        )

    /**
     * JvmStatic exposes this to Java as a static method. Example: "PLANT_DETAIL_FEATURE_WATER"
     * gives R.drawable.ic_watering, and an unlisted key gives R.drawable.default_image.
     */
    @JvmStatic
    fun getIconResId(careType: String): Int {
        return featureResources[careType]?.first ?: R.drawable.default_image
    }

    /**
     * Any key not in the table yields R.string.all_label, so callers get an id instead of null.
     */
    @JvmStatic
    fun getLabelResId(careType: String): Int {
        return featureResources[careType]?.second
            ?: R.string.all_label
    }
}
