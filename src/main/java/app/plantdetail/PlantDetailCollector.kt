/*
 * Turns a plant detail data container into the view model's UI state. It takes the screen type
 * from the kind of summary and builds a native ad config from the source. It merges these and the
 * container's flags into the current state, then stores both the merged state and the input in the
 * saved state handle.
 */
package app.plantdetail

import app.nativead2.NativeAdRepository
import app.plant.detail2.PlantDetailCareSummary
import app.plant.detail2.PlantDetailDataContainerModel
import app.plant.detail2.PlantDetailDiagnoseSummary
import app.prefs2.AppPreferences
import kotlinx.coroutines.flow.update

class PlantDetailCollector(
    private val sharePref: AppPreferences,
    private val viewModel: PlantDetailViewModel
) {
    suspend operator fun invoke(input: PlantDetailDataContainerModel) {
        // Diagnose and care summaries carry their own type; any other data, including null, falls
        // back to TYPE_IDENTIFY.
        val type = when (val plantDetailData = input.plantDetailData) {
            is PlantDetailDiagnoseSummary -> plantDetailData.typeDetail
            is PlantDetailCareSummary -> plantDetailData.typeDetail
            else -> "TYPE_IDENTIFY"
        }

        // Reading the lateinit config fails fast when the native ad config was never set
        NativeAdRepository.config

        val isFromIdentify = input.source == "FROM_IDENTIFY"
        // Only FROM_IDENTIFY and FROM_GARDEN get ad slots, and they differ in preference keys,
        // preload flag, ad unit ids and key; any other source gets the all-off default config.
        val nativeConfigDomain = when {
            isFromIdentify -> {
                // Both slot flags count as shown when the preference was never written.
                val isShowNativeHighFloor = sharePref.preferences.getBoolean("show_511_idres_a_native_high", true)
                val isShowNativeNormal = sharePref.preferences.getBoolean("show_511_idres_a_native_high1", true)
                NativePlantDetailConfig(
                    isShowNativeHighFloor = isShowNativeHighFloor,
                    isShowNativeNormal = isShowNativeNormal,
                    enablePreload = true,
                    nativeHighFloorId = "ca-app-pub-0000000000000000/0000000001",
                    nativeNormalId = "ca-app-pub-0000000000000000/0000000002",
                    keyNative = "KEY_NATIVE_AD_FROM_IDENTIFY"
                )
            }
            input.source == "FROM_GARDEN" -> {
                val isShowNativeHighFloor = sharePref.preferences.getBoolean("show_711_mgres_a_native_high", true)
                val isShowNativeNormal = sharePref.preferences.getBoolean("show_711_mgres_a_native_high1", true)
                NativePlantDetailConfig(
                    isShowNativeHighFloor = isShowNativeHighFloor,
                    isShowNativeNormal = isShowNativeNormal,
                    enablePreload = false,
                    nativeHighFloorId = "ca-app-pub-0000000000000000/0000000003",
                    nativeNormalId = "ca-app-pub-0000000000000000/0000000004",
                    keyNative = "KEY_NATIVE_AD_FROM_MY_GARDEN"
                )

            }
            else -> {
                NativePlantDetailConfig()
            }
        }

        viewModel.uiState.update { currentUiState ->
            currentUiState.copy(
                type = type ?: "TYPE_IDENTIFY",
                isShowButtonAddToGarden = input.isShowButtonAddToGarden,
                isShowChatBotFeature = input.isShowChatBotFeature,
                nativeConfig = nativeConfigDomain,
                plantDetailTypeAddToGarden = input.plantDetailTypeAddToGarden,
                source = input.source,
                stringVersionSdkIdentify = input.stringVersionSdkIdentify
            )
        }
        // The state is read back after update, so the saved value is the merged one. Writing the
        // input to the key the view model collects emits it again, and the view model's
        // distinctUntilChanged drops it because it equals the last value.
        val value = viewModel.uiState.value
        viewModel.savedStateHandle["KEY_PLANT_DETAIL_UI_STATE"] = value
        viewModel.savedStateHandle["KEY_PLANT_DETAIL_DATA_CONTAINER_STATE"] = input
    }
}
