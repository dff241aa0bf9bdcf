/*
 * Drives the garden screen's tab state, its three paged lists and its native-ad slot. The selected
 * tab lives in the SavedStateHandle under "plantType" and starts from the navigation route. Each
 * change to it flows into uiState and, through the collector started in init, into onPageChange.
 * onPageChange uses cached load counts and preferences to decide whether the ad slot shows, and
 * emits a LoadAds effect when it does. UI events enter through handleEvent, and one-off navigation
 * and ad requests leave through the effect channel.
 */
package com.elrino.my_garden.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import billing.PurchaseManager
import com.elrino.my_garden.model.GardenRoute
import config.PlantFormatter
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.storage.prefs.AppPreferences
import tracking.PlantImageLoader

class MyPlantViewModel(
    private val dataRetrieverStrategy: CareRemoteSource,
    private val plantRepository: GardenDataSource2,
    private val pref: AppPreferences,
    private val eventTracker: PlantImageLoader,
    private val savedStateHandle: SavedStateHandle,
    private val config: PlantFormatter
) : ViewModel() {
    /**
     * Decoded once from the saved navigation arguments; it supplies the starting tab and the
     * analytics source.
     */
    private val route = savedStateHandle.toRoute<GardenRoute>()

    /**
     * Eager sharing gives this flow a value at once, which uiState reads for its initial state.
     */
    private val selectedPlantType: StateFlow<PlantType> = savedStateHandle
        .getStateFlow("plantType", route.plantType)
        .stateIn(viewModelScope, SharingStarted.Eagerly, route.plantType)

    /**
     * A default Channel is rendezvous, so send suspends until the UI collects the effect; that is
     * why every send below runs inside a launched coroutine.
     */
    private val _effect = Channel<MyPlantEffect>()
    val effect = _effect.receiveAsFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a UI that collects again does not restart
     * paging.
     */
    val identifyPagingFlow =
        dataRetrieverStrategy
            .pagingFlow("IDENTIFY")
            .cachedIn(viewModelScope)

    val carePagingFlow =
        dataRetrieverStrategy
            .pagingFlow("PLANT_CARE")
            .cachedIn(viewModelScope)
    val diagnosePagingFlow = dataRetrieverStrategy
        .pagingFlow("DIAGNOSE")
        .cachedIn(viewModelScope)

    private val nativeAdsState = MutableStateFlow(GardenNativeAdsState())

    // Single Source of Truth
    val uiState: StateFlow<MyPlantUiState> =
        combine(
            flow = selectedPlantType,
            flow2 = nativeAdsState
        ) { tab, ads ->
            MyPlantUiState(
                currentPage = tab, ads = ads
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            MyPlantUiState(
                currentPage = selectedPlantType.value
            )
        )

    // Number of loaded items per page type, fetched once per type
    private val pageLoadCounts = HashMap<PlantType, Int>()

    init {
        // Runs onPageChange for the starting tab and again on each tab change; flowOn moves the
        // onEach work to Dispatchers.IO while collection stays in viewModelScope.
        selectedPlantType
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { type ->
                onPageChange(type)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        val source = route.source
        eventTracker.analytics.logEvent(
            Bundle().apply {
                putString("source", source)
            },
            "garden_view"
        )
    }

    /**
     * Returns the high-floor unit id or null, the normal unit id or an empty string, and whether
     * the slot shows at all.
     */
    private suspend fun getInfoForNativeAd(type: PlantType): Triple<String?, String, Boolean> {
        // Only the first loadCount emission per type is read and then cached, so later changes to
        // that count never affect this ViewModel.
        val count = pageLoadCounts.getOrPut(type) {
            val typeKey = when (type) {
                PlantType.IDENTIFY -> "IDENTIFY"
                PlantType.CARE -> "PLANT_CARE"
                PlantType.DIAGNOSE -> "DIAGNOSE"
            }
            dataRetrieverStrategy.loadCount(typeKey).first()
        }
        // For example, a count of 0 or 1 yields (null, "", false) whatever the preferences say.
        if (count < 2) {
            return Triple(null, "", false)
        }
        val isHigh1 = pref.preferences.getBoolean("show_701_gdn_a_native_high", true)

        // Both flags default to true when unset, so with no stored values this branch requests
        // both unit ids.
        if (isHigh1 && pref.preferences.getBoolean("show_701_gdn_a_native_high1", true)) {
            // Each showing result is true only while no purchase is recorded.
            return Triple(
                "YOUR_NATIVE_HIGH_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID",
                !PurchaseManager.getInstance().isPurchased
            )
        } else if (pref.preferences.getBoolean("show_701_gdn_a_native_high", true) ||
            pref.preferences.getBoolean("show_701_gdn_a_native_high1", true)
        ) {
            val highId = if (pref.preferences.getBoolean(
                    "show_701_gdn_a_native_high",
                    true
                )
            ) "YOUR_NATIVE_HIGH_AD_UNIT_ID" else "YOUR_NATIVE_AD_UNIT_ID"
            return Triple(
                null,
                highId,
                !PurchaseManager.getInstance().isPurchased
            )
        }
        return Triple(null, "", false)
    }

    private suspend fun onPageChange(type: PlantType) {
        val info = getInfoForNativeAd(type)
        // isShow is written before the effect is sent, so the slot's visibility already matches
        // the request; a false result hides the slot and sends nothing.
        nativeAdsState.update { current ->
            current.copy(
                isShow = info.third
            )
        }
        if (info.third) {
            _effect.send(
                MyPlantEffect.LoadAds(
                    highFloorId = info.first,
                    adNormalUnitId = info.second
                )
            )
        }
    }

    private fun logGardenDelete() {
        eventTracker.analytics.logEvent(null, "garden_delete")
    }

    fun handleEvent(event: MyPlantEvent) {
        when (event) {
            is MyPlantEvent.AddNewPlant -> {
                viewModelScope.launch {
                    _effect.send(MyPlantEffect.AddNewPlant(event.type))
                }
            }

            is MyPlantEvent.DeletePlant -> {
                // Delete and log run in order in one coroutine, so the event is logged only after
                // deletePlant returns without throwing.
                viewModelScope.launch {
                    plantRepository.deletePlant(event.plantId)
                    logGardenDelete()
                }
            }

            is MyPlantEvent.OpenPlantDetail -> {
                viewModelScope.launch {
                    _effect.send(MyPlantEffect.OpenPlantDetail(event.myGardenId))
                }
            }

            is MyPlantEvent.SelectTab -> {
                // Writing the handle is enough: selectedPlantType emits the new value, which
                // updates uiState and triggers onPageChange.
                savedStateHandle["plantType"] = event.plantType
            }

            is MyPlantEvent.NativeAdLoaded -> {
                // Only the loaded ad object is stored; isShow keeps the value that onPageChange
                // set.
                nativeAdsState.update { current ->
                    current.copy(
                        nativeAds = event.nativeAd
                    )
                }

            }
        }
    }
}
