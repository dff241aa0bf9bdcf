/*
 * Builds and holds the home screen state in a MutableStateFlow and exposes it read-only through
 * stateFlow. Every change goes through handleIntent, which reads flags from pref.sharedPreferences
 * and copies new values into the current HomeState. A missing key reads as true, so with empty
 * preferences every feature, tool and ad flag is on. The constructor runs the DiffCallback and
 * PhotoListItem branches, so the flags and card lists already come from preferences before any
 * collector reads stateFlow.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.home.HomeIntent as GardenPanel
import app.homedata.HomeRepository as ModuleDefinitionG
import app.ads.GardenNativeAdData
import app.model.CareToolItem
import app.model.HomeCardItem

class HomeViewModel(
    private val pref: ModuleDefinitionG
) : ViewModel() {

    /**
     * These are defaults only. Each list holds a single entry with an empty valuename, which
     * HomeContent's click routing ignores, and init replaces both lists.
     */
    private val _state = MutableStateFlow(
        HomeState(
            isShowNativeHighFloor = true,
            dataUiCardIdentifyHome = listOf(
                HomeCardItem(
                    valuename = "",
                    valueicon = R.drawable.ic_home_identify,
                    valuebg = R.drawable.bg_home_identify,
                    valuename1 = R.string.home_card_identify
                )
            ),
            dataUiCardCareTools = listOf(
                CareToolItem(
                    valuename = "",
                    valueicon = R.drawable.ic_tool_chat_ai,
                    valuebg = R.drawable.bg_tool_chat_ai,
                    valuename1 = R.string.home_tool_chat_ai
                )
            ),
            isShowCareTools = true,
            nativeAd = null,
            isShowNativeHigh1 = true,
            isShowNativeHigh = true
        )
    )
    val stateFlow: StateFlow<HomeState> = _state.asStateFlow()

    private val savedStates = LinkedHashMap<String, GardenNativeAdData?>()


    init {
        handleIntent(DiffCallback)
        handleIntent(PhotoListItem)
    }

    /**
     * Each branch copies only its own fields, so intents can run in any order without undoing each
     * other's results.
     */
    fun handleIntent(intent: GardenPanel) {
        val preference = pref.sharedPreferences
        when (intent) {

            is DiffCallback -> {
                // The floor flag is on if either ad flag is on. For example, a false home flag and
                // a true high1 flag give floor true, isShowNativeHigh1 true and isShowNativeHigh
                // false.
                _state.update { current ->
                    val showHome = preference.getBoolean("show_401_home_a_native_high", true)
                    val showA = preference.getBoolean("show_401_home_a_native_high1", true)
                    current.copy(
                        isShowNativeHighFloor = showHome || showA,
                        isShowNativeHigh1 = showA,
                        isShowNativeHigh = showHome
                    )
                }

            }

            is PhotoListItem -> {
                // Cards keep the fixed order identify, diagnosis, plant_care, skipping any whose
                // key is false. With the diagnose key false the list is identify then plant_care,
                // so HomeContent puts the ad between those two.
                val features = ArrayList<HomeCardItem>()
                val featureList = listOf(
                    "show_identify_feature" to HomeCardItem(
                        valuename = "identify",
                        valueicon = R.drawable.ic_home_identify,
                        valuebg = R.drawable.bg_home_identify,
                        valuename1 = R.string.home_card_identify
                    ),
                    "show_diagnose_feature" to HomeCardItem(
                        valuename = "diagnosis",
                        valueicon = R.drawable.ic_home_diagnose,
                        valuebg = R.drawable.bg_home_diagnose,
                        valuename1 = R.string.home_card_diagnose
                    ),
                    "show_scanforcare_feature" to HomeCardItem(
                        valuename = "plant_care",
                        valueicon = R.drawable.ic_home_plant_care,
                        valuebg = R.drawable.bg_home_plant_care,
                        valuename1 = R.string.home_card_plant_care
                    )
                )
                featureList.forEach { (key, item) ->
                    if (preference.getBoolean(key, true)) {
                        features.add(item)
                    }
                }

                val tools = ArrayList<CareToolItem>()
                val toolList = listOf(
                    "show_reminder_feature" to CareToolItem(
                        valuename = "reminder",
                        valueicon = R.drawable.ic_tool_reminder,
                        valuebg = R.drawable.bg_tool_reminder,
                        valuename1 = R.string.home_tool_reminder
                    ),
                    "show_botanist_feature" to CareToolItem(
                        valuename = "chat_ai",
                        valueicon = R.drawable.ic_tool_chat_ai,
                        valuebg = R.drawable.bg_tool_chat_ai,
                        valuename1 = R.string.home_tool_chat_ai
                    )
                )
                // Tools are filtered the same way, keeping reminder before chat_ai.
                toolList.forEach { (key, item) ->
                    if (preference.getBoolean(key, true)) {
                        tools.add(item)
                    }
                }

                // isShowCareTools rereads both tool keys, so it is false exactly when both keys
                // are false, which is also when tools comes out empty.
                _state.update { current ->
                    current.copy(
                        dataUiCardIdentifyHome = features,
                        dataUiCardCareTools = tools,
                        isShowCareTools = preference.getBoolean("show_reminder_feature", true) || preference.getBoolean("show_botanist_feature", true)
                    )
                }
            }
            is CacheNativeAd -> {
                // Writing under the fixed key "home" replaces any earlier ad. A null nativeAd
                // stores null both in the map and in the state.
                savedStates["home"] = intent.nativeAd
                _state.update { it.copy(nativeAd = intent.nativeAd) }

            }
        }
    }
}
