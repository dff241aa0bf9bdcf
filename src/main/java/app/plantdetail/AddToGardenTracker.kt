/*
 * Handles an add-to-garden action in two steps. First it passes the action type, the detail
 * state's add-to-garden type and the plant id to the injected trackEvent callback. Then, when the
 * view model's screen type maps to a feature, it logs an add_to_garden event with that feature,
 * the identify SDK version and the time since the start time stored under the same key.
 */
package app.plantdetail

import analytics.Analytics
import analytics.AnalyticsTracker
import Q0.MutableStateHolder

class AddToGardenTracker(
    private val trackEvent: (String, String?, String?) -> Unit,
    private val viewModel: PlantDetailViewModel,
    private val detailState: MutableStateHolder<PlantDetailUiState>
) : (String, String) -> Unit {
    override fun invoke(type: String, plantId: String) {
        val plantDetailType = detailState.value.plantDetailTypeAddToGarden
        trackEvent(type, plantDetailType, plantId)

        val uiState = viewModel.uiState.value
        val featureName = when (uiState.type) {
            "TAB_CARE" -> "plant_care"
            "TYPE_DIAGNOSE" -> "diagnose"
            "TYPE_IDENTIFY" -> "identify"
            else -> null
        }
        featureName?.let { name ->
            val version = viewModel.uiState.value.stringVersionSdkIdentify
            val tracker = AnalyticsTracker.getInstance()
            // Time elapsed since the screen recorded its start time for this event
            val currentTimeMillis = System.currentTimeMillis()
            val startTime = tracker.eventStartTimes["add_to_garden"]
            Analytics.logEvent(
                "add_to_garden",
                "feature_name" to name,
                "sdk_version" to version,
                "time_to_action" to currentTimeMillis - (startTime ?: 0L)
            )
        }
    }
}
