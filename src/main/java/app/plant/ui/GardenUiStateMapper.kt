/*
 * Serves as a two-argument suspend function whose job is picked by variant. Variant 0 combines a
 * plant page type and native-ads state into a MyPlantUiState, with feature switches read from
 * stored preferences. Any other variant merges two generational paging hints, using target as the
 * LoadKind. The arguments are cast unchecked, so arguments of the wrong types for the variant
 * throw ClassCastException.
 */
package app.plant.ui

import com.elrino.my_garden.ui.GardenNativeAdsState
import com.elrino.my_garden.ui.MyPlantUiState
import com.elrino.my_garden.ui.PlantType
import com.elrino.my_garden.ui.RemoteConfig
import app.identify.IdentifySdk as PlantSdk
import pagingstate.GenerationalHint
import pagingstate.HintPriority
import pagingstate.LoadKind

class GardenUiStateMapper(
    val variant: Int,
    val target: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> buildUiState(first as PlantType, second as GardenNativeAdsState)
            else -> pickHint(first as GenerationalHint, second as GenerationalHint)
        }
    }

    private fun buildUiState(type: PlantType, adsState: GardenNativeAdsState): MyPlantUiState {
        // Each switch defaults to true when its key was never stored, so all three features show
        // unless a stored preference turns them off.
        val showIdentify = PlantSdk.sdkIdentifyModule.preferences.value.sharedPreferences
            .getBoolean("show_identify_feature", true)
        val showScanForCare = PlantSdk.sdkIdentifyModule.preferences.value.sharedPreferences
            .getBoolean("show_scanforcare_feature", true)
        val showDiagnose = PlantSdk.sdkIdentifyModule.preferences.value.sharedPreferences
            .getBoolean("show_diagnose_feature", true)
        val config = RemoteConfig(showIdentify, showScanForCare, showDiagnose)
        return MyPlantUiState(type, config, adsState)
    }

    /** Keeps the hint of the newer generation; within one generation [HintPriority] decides. */
    private fun pickHint(previous: GenerationalHint, next: GenerationalHint): GenerationalHint {
        val loadKind = target as LoadKind
        val nextGeneration = next.generation
        val previousGeneration = previous.generation
        // Example: generations 3 and 2 keep next, and 2 and 3 keep previous; only equal
        // generations ask HintPriority.
        val preferNext = if (nextGeneration > previousGeneration) {
            true
        } else if (nextGeneration < previousGeneration) {
            false
        } else {
            HintPriority.shouldPrioritizeOver(next.hint, previous.hint, loadKind)
        }
        return if (preferNext) next else previous
    }
}
