/*
 * Hosts the app's main Compose screen and steers it from launch intents, tab actions and activity
 * results, with PlantDetailViewModel holding the shared state. onCreate and onNewIntent turn
 * intent extras into savedState entries and setRoute calls. These extras are the detail type, the
 * parcelable model, the target screen and the notification origin. handleTabAction starts a
 * viewModel load for the tab and stores the plant id. For the care tab it holds the caller's
 * onDone until notification permission is granted, through the dialog, the settings page or
 * directly, then hands the stored id to the viewModel and runs that action. attachBaseContext
 * applies the saved language first, and onActivityResult switches ads and re-shows a forced in-app
 * update.
 */
package com.elrino.elvomex

import prefs.LoginPrefs as AccountStore
import ads.AppResumeManager as AdManager
import analytics.UpdateAnalytics
import android.Manifest
import android.app.Activity
import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.main.EdgeToEdgeActivity
import app.main.MainScreenContent
import androidx.compose.runtime.Composer
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.PlantInformation
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.elvomex.ui.compose.navigation.PlantResultRoute
import com.elrino.reminder.feature.model.ReminderRoute
import com.google.firebase.analytics.FirebaseAnalytics
import hooks.AppHooks
import j1.t_2
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.settings2.LanguagePrefs
import navigation.NavigationStateManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.PermissionHelper
import app.homedata.HomeRepository as AppPreferences
import app.settings3.AuthenEnableKey
import app.settings3.SettingsDefaults
import storage.UpdatePrefs
import tasks.TaskRunnable
import update.UpdateConfig
import app.main2.PlantDetailViewModel
import settings.SettingDataProviderWhenLogin

class MainActivity : EdgeToEdgeActivity(0) {

    private var startTimestamp: Long = t_2.e
    /**
     * Koin-provided preferences holder; handleTabAction keeps the first-request flag for the
     * notification permission in its sharedPreferences.
     */
    val sharePrefDelegate: AppPreferences by inject()
    val database by lazy {
        PermissionHelper(this)
    }

    /**
     * Runs before onCreate, so the whole activity, including Compose resources, is built from the
     * language-specific configuration context returned here.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let { context ->
            val language = languageDelegate.getLanguageCode()
            // A code with a dash is split into language and country, e.g. "pt-BR" gives
            // Locale("pt", "BR"), while "en" gives Locale("en").
            val locale = if (language.contains("-")) {
                val split = language.split("-")
                Locale(split[0], split[1])
            } else Locale(language)

            // Changes the process-wide default locale as well, so locale-dependent formatting
            // elsewhere follows the chosen language.
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources?.configuration)
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
        }
        // When newBase is null the let block is skipped and null is passed straight to the
        // superclass.
        super.attachBaseContext(context)
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // As on the way back from Settings, the pending action runs only once granted.
            if (granted) {
                consumePendingPlantId()
                pendingAction()
            }
        }

    val viewModel: PlantDetailViewModel by viewModel()


    /**
     * Resolved lazily by Koin on first access, which happens inside attachBaseContext before
     * onCreate.
     */
    private val languageDelegate: LanguagePrefs by inject()


    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {

        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 1000 is handled, the flow whose failed result is logged below as an update
        // failure.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful result turns the app-resume ad manager off.
                AdManager.getInstance().isEnabled = false
            } else {
                // Create the in-app update config on first use
                if (UpdateConfig.instance == null) {
                    val config = UpdateConfig()
                    config.updateType = "off_pop_up_update"
                    config.mode = 1
                    UpdateConfig.instance = config
                    if (UpdatePrefs.sharedPreferences == null) {
                        UpdatePrefs.sharedPreferences =
                            getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
                    }
                    UpdateAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                }
                val managerG = UpdateConfig.instance!!
                // On any other result, ads are off only for a forced update and back on otherwise.
                if (managerG.updateType == "force_update") {
                    AdManager.getInstance().isEnabled = false
                } else {
                    AdManager.getInstance().isEnabled = true
                }
            }
            // After an OK result the branch above created nothing, so the config is created here
            // too before the retry check.
            if (UpdateConfig.instance == null) {
                val config = UpdateConfig()
                config.updateType = "off_pop_up_update"
                config.mode = 1
                UpdateConfig.instance = config
                if (UpdatePrefs.sharedPreferences == null) {
                    UpdatePrefs.sharedPreferences =
                        getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
                }
                UpdateAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
            val manager = UpdateConfig.instance!!
            if (requestCode == 1000 && resultCode != Activity.RESULT_OK) {
                Log.e("AppUpdateManager", "Update flow failed! Result code: $resultCode")
                // A forced update is shown again until it succeeds
                if (manager.updateType == "force_update") {
                    // The re-shown flow needs a live activity; if activityRef yields nothing the
                    // failure is only logged.
                    val activity = manager.activityRef?.get()
                    if (activity != null) {
                        manager.showInAppUpdate(activity) { }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleNotificationIntent()
        val keyType = intent.getStringExtra("KEY_TYPE_DETAIL")
        // Without a detail type the normal start is posted to the decor view, so it runs on the
        // main thread after the current message instead of inside onCreate.
        if(keyType == null) {
            window.decorView.post(TaskRunnable(this, 7))
        }else{
            // The parcelable under "value" is read as a DiagnosePlantModel for "TYPE_DIAGNOSE" and
            // as a PlantInfoModel for any other type, each stored under its own savedState key.
            val model: PlantInformation? = if(keyType == "TYPE_DIAGNOSE"){
                val diagnoseModel = intent.extras?.getParcelable<DiagnosePlantModel>("value")
                diagnoseModel?.let {
                    viewModel.savedState["key_diagnose_model"] = diagnoseModel
                }
                diagnoseModel
            }else{
                val careModel = intent.extras?.getParcelable<PlantInfoModel>("value")
                careModel?.let {
                    viewModel.savedState["key_care_model"] = careModel
                }
                careModel
            }

            // addToGardenState is set even when the extra held no model; the garden load and the
            // result route follow only for a non-null model.
            viewModel.viewModelScope.launch {
                viewModel.addToGardenState.value = "PLANT_DETAIL_TYPE_ADD_TO_GARDEN_BY_MODEL"
            }
            model?.let {
                viewModel.viewModelScope.launch {
                    viewModel.getGardenFromDeviceOrApi(false, true)
                }
                viewModel.setRoute(PlantResultRoute::class)
            }
        }

        val openToScreen = intent.getStringExtra("OPEN_TO_SCREEN")
        // This comes after the detail handling, so an "open_home_screen" extra issues HomeRoute
        // after any PlantResultRoute set above.
        if (openToScreen != null && openToScreen == "open_home_screen") {
            viewModel.setRoute(HomeRoute::class)
        }

        // An enabled callback with an empty body consumes every system back press, so back never
        // finishes this activity through the dispatcher.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        // The profile is synced on each creation and again in onNewIntent, so a sign-in or
        // sign-out is picked up when the activity is reused.
        syncUserProfile()
        AppHooks.listener = { }
    }

    /**
     * handleNotificationIntent reads the activity's current intent, which the one-argument form
     * (the one every Android version calls) sets to the new one.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        handleNotificationIntent()
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        syncUserProfile()
        handleNotificationIntent()
    }

    fun consumePendingPlantId() {
        // Nothing happens when no id is stored; otherwise the id is posted to pendingPlantId in
        // the viewModel's scope.
        viewModel.savedState.get<String>("KEY_PLANT_ID")?.let { plantId ->
            viewModel.viewModelScope.launch {
                viewModel.pendingPlantId.value = plantId
            }
            // The stored id is overwritten right after the handover, so a later call does not post
            // the same id again.
            viewModel.savedState["KEY_PLANT_ID"] = ""
        }
    }

    private fun syncUserProfile(){
        val module = viewModel
        // condition is the login feature switch from the settings defaults, and enable is whether
        // the account store has user info.
        val condition = SettingsDefaults.defaults.isEnabled(AuthenEnableKey.instance)
        val auth = AccountStore.holder.getSession().getUserInfo()
        val enable = auth != null
        val config = module.settingConfig

        config.urlConfig.update {
            it.copy(
                urlPolicy = "https://app.example/privacy-policy",
                urlTos = "https://app.example/terms-of-use"
            )
        }

        // loginState follows the session alone, while user details are pushed only when the
        // feature is on and a user exists.
        config.loginState.update { enable }
        config.isLoginEnable = condition

        if(condition && enable){
            config.userInfo.update {
                SettingDataProviderWhenLogin(
                    avatarUrl = auth?.avatarUrl ?: "",
                    userName = auth?.name ?: "",
                    fullName = auth?.name ?: "",
                    email = auth?.email ?: "",
                    gender = auth?.gender ?: "",
                    dateOfBirth = auth?.dateOfBirth ?: "",
                )
            }
        }
    }

    private val notificationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Đã quay lại từ Settings, có thể kiểm tra lại quyền nếu cần
            if (hasNotificationPermission()) {
                consumePendingPlantId()
                pendingAction()
            }
        }
    private var defaultAction: () -> Unit = {}
    private var pendingAction: () -> Unit = {}

    fun handleTabAction(
        tab: String,
        plantId: String,
        typeAddToGarden: String,
        onDone: () -> Unit,
        skipPermissionRequest: Boolean,
    ) {
        // Only the latest onDone is kept, so a permission result arriving after a second call runs
        // the second caller's action.
        pendingAction = onDone
        when (tab) {
            "TYPE_IDENTIFY" -> {
                viewModel.viewModelScope.launch {
                    viewModel.getGardenFromCareAPI()
                }
            }
            "TYPE_DIAGNOSE" -> {
                viewModel.viewModelScope.launch {
                    viewModel.getGardenFromDiagnoseAPI()
                }
            }
            "TAB_CARE" -> {
                viewModel.currentJob = viewModel.viewModelScope.launch {
                    viewModel.getPlantDetailFromDeviceOrApi(plantId, typeAddToGarden)
                }
            }
        }
        // The id is stored for every tab, but only the permission paths consume it, so for other
        // tabs it stays until a later consume.
        viewModel.savedState["KEY_PLANT_ID"] = plantId
        // E.g. "TYPE_IDENTIFY", or "TAB_CARE" with skipPermissionRequest true, reaches onDone at
        // once without handing over the plant id.
        if (tab == "TAB_CARE" && !skipPermissionRequest) {
            if (hasNotificationPermission()) {
                consumePendingPlantId()
                pendingAction.invoke()
            } else {
                val sharePref = sharePrefDelegate.sharedPreferences
                // Defaults to true, so the first care-tab visit always shows the system dialog.
                val first = sharePref.getBoolean("first_request_permission_notification", true)
                if (first || shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // The flag is cleared before the dialog. If the user then denies without
                    // rationale, a later call has first false and rationale false and opens the
                    // settings page instead.
                    sharePref.edit { putBoolean("first_request_permission_notification", false) }
                    // A grant in the dialog runs pendingAction from this launcher's callback.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // The notification settings launcher rechecks the permission on return and
                    // runs the pending action only if it is now granted.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                    notificationSettingsLauncher.launch(intent)
                }
            }
        } else {
            onDone()
        }
    }

    fun handleNotificationIntent() {
        // A missing extra yields null, which never equals the marker, so only notification
        // launches set the back-press flag and open the reminder route.
        if  (intent.getStringExtra("OPEN_FROM_SCREEN") == "open_from_notification") {
            NavigationStateManager.updateNotifyBackPress(true)
            viewModel.setRoute(ReminderRoute::class)
        }
    }

    fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions count as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }


    /** The status bar colour EdgeToEdgeActivity paints (a Color in its Long form). */
    var barColor: Long
        get() = startTimestamp
        set(value) {
            startTimestamp = value
        }

    override fun getSystemBarColor(): Long = barColor

    override fun setSystemBarColor(color: Long) {
        barColor = color
    }

    /** The main screen: the app theme around the tabs and the navigation host. */
    override fun screenContent(changed: Int, composer: Composer) {
        MainScreenContent(this, 1).invoke(composer, changed)
    }

    /** The scanner tab: runs onDone, the identify opener the tab hands over (ActivityActionRunner kind 6). */
    fun onOpenIdentify(onDone: () -> Unit) {
        onDone()
    }

    companion object {
        /** The main screen's feature switch, read when it builds the tabs. */
        @JvmField
        var featureFlag: Int = 0

        /** The "no flag" value the main screen's dialog dismiss reads. */
        @JvmField
        val NO_FLAG: Int = 0
    }
}
