package app.main2

import app.analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings2.LanguagePrefs
import app.billing2.BillingManager
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import plantcare.PlantCareUseCase
import reminder.PlantReminderUseCase
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigKeys
import settings.PlantFavoritesStore
import app.homedata.HomeRepository as ModuleDefinitionG

/**
 * Holds route, plant detail, feature flag and language state. Collaborators are public so the step
 * classes can reach them.
 */
class PlantDetailViewModel(
    val plantDetailConfigEvent: PlantCareUseCase,
    val appConfigRepository: LanguagePrefs,
    val savedStateHandle: SavedStateHandle,
    val settingConfigProvider: PlantFavoritesStore,
    val sharePref: ModuleDefinitionG,
    val reminderFeatureConfigEvent: PlantReminderUseCase
) : ViewModel() {
    // Job awaited before a reminder is scheduled
    var currentJob: Job? = null

    // Current home route
    private val _homeRoutesFlow = MutableStateFlow<KClass<*>>(HomeRoute::class)
    val homeRoutesFlow = _homeRoutesFlow.asStateFlow()

    private val _plantDetailFlow = MutableStateFlow(
        DataDetailState("", "", "", {})
    )
    val plantDetailFlow = _plantDetailFlow.asStateFlow()

    // Premium state and chatbot flag
    private val _featureFlags = MutableStateFlow(
        PremiumUiState(
            false,
            false
        )
    )
    val featureFlags = _featureFlags.asStateFlow()

    /**
     * Starts from the current stored code and stops upstream collection 5 seconds after the last
     * subscriber leaves.
     */
    val appConfigFlow = appConfigRepository.observeLanguageCode().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        appConfigRepository.getLanguageCode()
    )

    init {
        viewModelScope.launch {
            // launchIn starts a separate collection, so the preference read below runs without
            // waiting on the language flow.
            appConfigRepository.observeLanguageCode()
                .onEach { languageCode ->
                    settingConfigProvider.preferences.saveLanguageCode(languageCode)
                }
                .launchIn(viewModelScope)
            // The botanist chat shows by default when the key is absent.
            val showBotanist = sharePref.sharedPreferences.getBoolean("show_botanist_feature", true)
            plantDetailConfigEvent.plantDetailDataContainer.state.update {
                it.copy(
                    isShowChatBotFeature = showBotanist
                )
            }
        }

        // Identify SDK version shown in plant detail
        plantDetailConfigEvent.plantDetailDataContainer.state.update {
            it.copy(
                stringVersionSdkIdentify = "1.2.1-alpha02"
            )
        }

        // Initialize feature flags
        refreshFeatureFlags()
    }


    fun setRoute(newRoute: KClass<*>) {
        _homeRoutesFlow.update { newRoute }
    }

    /**
     * Reads billing and remote config on each call, so call again to pick up changes.
     */
    fun refreshFeatureFlags() {
        _featureFlags.update {
            val isPremium = BillingManager.getInstance().isAcknowledging
            // The chatbot shows whenever the placement value contains "home" anywhere.
            val showChatbot = RemoteConfig.instance.getRemoteString(RemoteConfigKeys.CHATBOT_PLACEMENT).contains("home")
            PremiumUiState(
                isPremium,
                showChatbot
            )
        }
    }

    fun trackScreen(screen: String) {
        // Unknown screens log a null source.
        val screenNameLower = when (screen) {
            "IDENTIFY_SCREEN" -> "identify"
            "CATEGORY_SCREEN" -> "category"
            "SETTING_SCREEN" -> "setting"
            "CHATBOT_SCREEN" -> "chat_AI"
            "RESULT_SCREEN" -> "result"
            "REMINDER_SCREEN" -> "reminder"
            "SPLASH_SCREEN" -> "splash"
            "GARDEN_SCREEN" -> "garden"
            else -> null
        }

        Analytics.logHomeViewEvent(
            "source" to screenNameLower
        )
    }

    // The names the main screen and its step classes use for the state above.
    val savedState: SavedStateHandle get() = savedStateHandle
    val settingConfig: PlantFavoritesStore get() = settingConfigProvider
    val sharedPref: ModuleDefinitionG get() = sharePref
    val homeRouteFlow get() = homeRoutesFlow
    val sharedConfigFlow get() = featureFlags

    /** The tab action waiting for the notification prompt (type, add-to-garden type, plant id, done). */
    val pendingTabAction get() = _plantDetailFlow
    val state get() = plantDetailFlow

    val addToGardenState = MutableStateFlow("PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL")
    val pendingPlantId = MutableStateFlow<String?>(null)

    init {
        // The add-to-garden type set here is the one the detail screens read (the data container's
        // plantDetailTypeAddToGarden), and a plant id consumed after the notification prompt gets
        // its reminders scheduled once the care load (currentJob) is done.
        addToGardenState.onEach { AddToGardenTypeUpdater(this, it).run() }.launchIn(viewModelScope)
        pendingPlantId.filterNotNull().onEach { AwaitJobThenSync(this, it).run() }.launchIn(viewModelScope)
    }

    /** Shows the add-to-garden button from the garden and scan-for-care flags. */
    suspend fun getGardenFromDeviceOrApi(careEnabled: Boolean, gardenEnabled: Boolean) {
        GardenFeatureLoader(this, careEnabled, gardenEnabled).run()
    }

    /*
     * The add-to-garden steps: saving the identified/diagnosed model from the saved state
     * (CareModelSaver, DiagnoseModelSaver) and adding a care plant by model or id (PlantDetailLoader).
     */
    suspend fun getGardenFromCareAPI() = CareModelSaver(this).run()
    suspend fun getGardenFromDiagnoseAPI() = DiagnoseModelSaver(this).run()
    suspend fun getPlantDetailFromDeviceOrApi(plantId: String, typeAddToGarden: String) =
        PlantDetailLoader(typeAddToGarden, this, plantId).run()

    /*
     * The main screen's plant actions (PlantActionHandler): a category plant opens its care tab, a
     * garden plant loads from My Garden; both then show the result screen.
     */
    fun loadPlantDetail(plantId: String, tab: String) {
        currentJob?.cancel()
        currentJob = viewModelScope.launch { CareTabNavigator(this@PlantDetailViewModel, plantId).run() }
    }

    fun setTypeAddToGarden(type: String) {
        addToGardenState.value = type
        viewModelScope.launch { AddToGardenTypeUpdater(this@PlantDetailViewModel, type).run() }
    }

    /** Reloads the add-to-garden flags and opens the result route. */
    fun refreshState(careEnabled: Boolean, gardenEnabled: Boolean) {
        viewModelScope.launch { getGardenFromDeviceOrApi(careEnabled, gardenEnabled) }
        setRoute(com.elrino.elvomex.ui.compose.navigation.PlantResultRoute::class)
    }

    /** Loads a garden plant (its garden row id) in the tab of the source it was saved under. */
    fun loadMyGarden(plantId: String) {
        savedStateHandle["KEY_PLANT_ID"] = plantId
        currentJob?.cancel()
        currentJob = viewModelScope.launch { GardenTabNavigator(this@PlantDetailViewModel, plantId).run() }
    }
}
