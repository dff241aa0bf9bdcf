/*
 * Renders one pager page of plant lists, choosing the list by matching the page index against
 * PlantType ordinals. Each of the three branches gives PlantList its own state argument, a
 * remembered setter built from the shared scrollState and the branch's index, and the matching
 * remote-config flag. Each branch also gets the shared ads and theme, plus two remembered
 * callbacks wrapping onPlantClick.
 */
package com.elrino.my_garden.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.EventCallback
import plant.AddPlantCallback
import app.plant.ui.PlantStateSetter
import app.ads3.GardenTheme

class PlantPagerContent(
    private val identifyState: o3.c_2,
    private val uiState: MyPlantUiState,
    private val onPlantClick: (PlantType) -> Unit,
    private val plantListConfig: GardenTheme,
    private val careState: o3.c_2,
    private val diagnoseState: o3.c_2,
    private val scrollState: Q0.Z_2,
) {

    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Pages are matched to PlantType ordinals, so reordering that enum changes which list a
        // page shows. A page index that matches no ordinal renders nothing.
        when (page) {
            PlantType.IDENTIFY.ordinal -> {
                // remember keyed on onPlantClick rebuilds both callbacks only when that lambda
                // changes. The setter's remember has no key, so it keeps the scrollState it was
                // first built with.
                PlantList(
                    scrollState = identifyState,
                    stateSetter = remember { PlantStateSetter(scrollState, 0) },
                    plantConfig = uiState.remoteConfig.isIdentifyEnabled(),
                    addNewPlant = remember(onPlantClick) { AddPlantCallback(0, onPlantClick) },
                    openPlantDetail = remember(onPlantClick) { EventCallback(1, onPlantClick) },
                    ads = uiState.ads,
                    textConfig = plantListConfig
                )
            }

            PlantType.CARE.ordinal -> {
                // The setter and add-plant indices match the branch (CARE uses 1), while the
                // detail callback index is one higher (CARE uses 2).
                PlantList(
                    scrollState = careState,
                    stateSetter = remember { PlantStateSetter(scrollState, 1) },
                    plantConfig = uiState.remoteConfig.isCareEnabled(),
                    addNewPlant = remember(onPlantClick) { AddPlantCallback(1, onPlantClick) },
                    openPlantDetail = remember(onPlantClick) { EventCallback(2, onPlantClick) },
                    ads = uiState.ads,
                    textConfig = plantListConfig,
                )
            }

            PlantType.DIAGNOSE.ordinal -> {
                PlantList(
                    scrollState = diagnoseState,
                    stateSetter = remember { PlantStateSetter(scrollState, 2) },
                    plantConfig = uiState.remoteConfig.isDiagnoseEnabled(),
                    addNewPlant = remember(onPlantClick) { AddPlantCallback(2, onPlantClick) },
                    openPlantDetail = remember(onPlantClick) { EventCallback(3, onPlantClick) },
                    ads = uiState.ads,
                    textConfig = plantListConfig,
                )
            }
        }
    }
}
