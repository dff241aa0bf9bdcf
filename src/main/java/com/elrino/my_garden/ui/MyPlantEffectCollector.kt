/*
 * Turns each one-shot screen effect into a side effect: a toast, a navigation callback for plant
 * detail or adding a plant, or an ad load. As a FlowCollector, it can be passed to collect on the
 * effect flow. Loaded ads go back to the view model through updateAds.
 */
package com.elrino.my_garden.ui

import app.ads.nativead.NativeAdHelper
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

// ─── UI Effects ──────────────────────────────────────────
class MyPlantEffectCollector(
    private val context: Context,
    private val onOpenPlantDetail: (String) -> Unit,
    private val onAddNewPlant: (PlantType) -> Unit,
    private val adLoader: NativeAdHelper,
    private val viewModel: MyPlantViewModel
) : FlowCollector<MyPlantEffect> {
    override suspend fun emit(value: MyPlantEffect) {
        when (value) {
            is MyPlantEffect.ShowToast -> {
                // A non-empty literal message wins over the resource id. With an empty message and
                // a messageRes of -1, no toast is shown.
                if (value.message.isNotEmpty()) {
                    Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
                } else if (value.messageRes != -1) {
                    Toast.makeText(context, context.getString(value.messageRes), Toast.LENGTH_SHORT).show()
                }
            }

            is MyPlantEffect.OpenPlantDetail -> {
                onOpenPlantDetail(value.myGardenId)
            }

            is MyPlantEffect.AddNewPlant -> {
                onAddNewPlant(value.type)
            }

            is MyPlantEffect.LoadAds -> {
                // clearState yields an empty banner, and updateState yields a banner holding the
                // ad with true as its second argument. value carries both the high-floor id and
                // the normal unit id.
                adLoader.loadAd(
                    onAdsChanged = { viewModel.updateAds(it) },
                    clearState = { MyPlantUiState.GardenPlantBanner() },
                    updateState = { MyPlantUiState.GardenPlantBanner(ad = it, true) },
                    highFloorAdId = value.highFloorId,
                    adUnitId = value.adNormalUnitId
                )
            }
        }
    }
}
