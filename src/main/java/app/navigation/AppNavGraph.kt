/*
 * Registers a Compose destination for each typed route (home, garden, reminder, categories, chat,
 * plant results, settings, profile and language) and wires each screen's callbacks to the lambdas,
 * MainNavigator, NavController and GardenStore supplied by the host. The class is itself a
 * (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building lambda is
 * expected. Identify actions go through activity extensions with a fixed IdentifyServiceType.
 * Premium and subscription taps go through NavClickHandler. Moves inside the graph use
 * launchSingle or navigateSingleTopTo on the shared NavController.
 */
package app.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation2.MainNavigator
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.my_garden.model.GardenRoute
import com.elrino.elvomex.ui.compose.chatbot.ChatRoute
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute
import com.elrino.elvomex.ui.compose.navigation.ChatBotRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.elvomex.ui.compose.navigation.LanguageRoute
import com.elrino.elvomex.ui.compose.navigation.PlantResultRoute
import com.elrino.elvomex.ui.compose.navigation.ProfileRoute
import com.elrino.elvomex.ui.compose.navigation.SettingRoute
import com.elrino.reminder.feature.model.ReminderRoute
import garden.GardenStore

/**
 * activity may be null. It is handed unchanged to navigateToCamera, navigateToApplication and
 * NavClickHandler, and NavClickHandler does nothing for kinds 0 and 1 when it is null.
 * onOpenReminder is a MainNavigator, not a lambda, and is only used through open(null).
 */
class AppNavGraph(
    private val onBack: () -> Unit,
    private val onBackGarden: () -> Unit,
    private val onBackPlantResult: () -> Unit,
    private val onLogout : () -> Unit,
    private val onOpenLogin : () -> Unit,
    private val onShareApp : () -> Unit,
    private val activity: Activity?,
    private val onNavigate: (Any) -> Unit,
    private val onOpenReminder: MainNavigator,
    private val navController: NavController,
    private val onOpenPlantDetail: (PlantResultItem) -> Unit,
    private val onItemPlantClick: (OtherPlantItem) -> Unit,
    private val onProfile: (NavController) -> Unit,
    private val gardenStore: GardenStore,
    private val languageChanger: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Destinations are keyed by route type. Every route this graph navigates to by type
     * (ChatRoute, SettingRoute, LanguageRoute and ProfileRoute) also has an entry registered here.
     */
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable<HomeRoute> {
                // Camera opens the Information flow, gallery the Diagnose flow and care tool the
                // PlantCare flow. Reminder goes through MainNavigator.open(null) rather than to
                // ReminderRoute in this graph. Chat is launched with the fixed origin value
                // HOME_SCREEN, and premium opens billing through NavClickHandler kind 1.
                HomeScreen(
                    onCameraClick = activity.navigateToCamera(
                        onNavigate = onNavigate,
                        type = IdentifyServiceType.Information
                    ),
                    onGalleryClick = activity.navigateToApplication(
                        onNavigate = onNavigate,
                        type = IdentifyServiceType.Diagnose
                    ),
                    onCareToolClick = activity.navigateToApplication(
                        onNavigate = onNavigate,
                        type = IdentifyServiceType.PlantCare
                    ),
                    onReminderClick = {
                        onOpenReminder.open(null)
                    },
                    onChatClick = {
                        navController.launchSingle(ChatRoute(screenOpenChatBot = "HOME_SCREEN"))
                    },
                    onSettingClick = {
                        navController.launchSingle(SettingRoute)
                    },
                    onPremiumClick = NavClickHandler(activity, 1),
                    onBack = onBack,
                )
            }
            // Adding a plant reuses the Information identify flow. Plant taps go to
            // onOpenPlantDetail, then open the plant result (PlantSelectLambda kind 1).
            composable<GardenRoute> {
                MyPlantRoute(
                    onBack = onBackGarden,
                    onAddPlantClick = activity.navigateToApplication(
                        onNavigate = onNavigate,
                        type = IdentifyServiceType.Information
                    ),
                    onPlantClick = PlantSelectLambda(onOpenPlantDetail, navController, 1)
                )
            }

            composable<ReminderRoute> {
                // The reminder destination wires only its back press, to the shared onBack.
                OpenReminderComposeRoute(
                    onBackPress = onBack
                )
            }

            composable<CategoriesRoute> {
                // Plant taps are forwarded straight to onItemPlantClick. The screen also receives
                // the NavController so it can navigate on its own.
                CategoriesScreen(
                    backPreviousAction = onBack,
                    openPlantDetailAction = {
                        onItemPlantClick.invoke(it)
                    },
                    navController = navController,
                )
            }
            composable<ChatRoute> {
                // Only the profile action is wired, and it hands the NavController to the host's
                // onProfile.
                ChatBotScreen(
                    navigateToProfile = { onProfile(navController) }
                )
            }
            composable<PlantResultRoute> {
                // A null typeAddToGarden or plantId is turned into an empty string before
                // gardenStore receives it together with the NavController. Diagnosing another
                // disease restarts the Diagnose identify flow through the activity.
                PlantListScreen(
                    onBack = onBackPlantResult,
                    onSaveToMyGarden = { type, typeAddToGarden, plantId ->
                        gardenStore.addPlantToMyGarden(navController, type, typeAddToGarden.orEmpty(), plantId.orEmpty())
                    },
                    onOpenChatbot = {
                        navController.launchSingle(it)
                    },
                    onDiagnoseOtherDisease = activity.navigateToApplication(
                        onNavigate = onNavigate,
                        type = IdentifyServiceType.Diagnose
                    )
                )
            }

            composable<SettingRoute> {
                // Back from settings calls onProfile(navController), the same action the chat
                // screen uses. Language is opened with launchSingle, profile with
                // navigateSingleTopTo. Upgrade uses NavClickHandler kind 1 (billing), and manage
                // subscription uses kind 0 (the store subscriptions page).
                SettingScreen(
                    navigateToLanguage = {
                        navController.launchSingle(LanguageRoute)
                    },
                    navigateToProfile = {
                        navController.navigateSingleTopTo(ProfileRoute)
                    },
                    normalBack = { onProfile(navController) },
                    logout = onLogout,
                    openLogin = onOpenLogin,
                    upgradePremium = NavClickHandler(activity, 1),
                    shareApp = onShareApp,
                    onManageSubscription = NavClickHandler(activity, 0),
                )
            }

            composable<ProfileRoute> {
                // Profile and language both return to settings with navigateSingleTopTo rather
                // than popping the back stack.
                app.profile.ProfileScreen(
                    back = {
                        navController.navigateSingleTopTo(SettingRoute)
                    }
                )
            }

            composable<LanguageRoute> {
                // After a language change, languageChanger runs first and settings is shown
                // afterwards.
                LanguageScreen(
                    back = {
                        navController.navigateSingleTopTo(SettingRoute)
                    },
                    onChangedNewLanguage = {
                        languageChanger.invoke()
                        navController.navigateSingleTopTo(SettingRoute)
                    }
                )
            }
        }
    }
}
