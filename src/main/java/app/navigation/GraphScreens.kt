package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.events.AdEventLogger
import com.elrino.elvomex.R

/**
 * The screens AppNavGraph shows on its routes, under the names and parameters the graph calls them
 * by. Home, Reminder and the plant result hand on to the screens AdEventLogger holds; the others show
 * their title until their own screens are in the build (Chat: the chatbot screen; Profile:
 * app.profile.ProfileScreen). Categories hands on to app.util.PlantTypeScreen. Garden hands on to MyPlantScreen, Settings
 * to app.settings4.SettingScreen. Language is LanguageScreen.kt.
 */

/** A plant id as the garden list hands it on (PlantSelectLambda, PlantActionHandler). */
typealias PlantResultItem = String

/** A plant id as the categories list hands it on. */
typealias OtherPlantItem = String

/**
 * Home: the identify cards (camera, gallery, care tool), the reminder and chat tools, settings and
 * premium. The home and premium view models come from Koin (AdEventLogger.HomeScreen looks them up).
 */
@Composable
fun HomeScreen(
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onCareToolClick: () -> Unit,
    onReminderClick: () -> Unit,
    onChatClick: () -> Unit,
    onSettingClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onBack: () -> Unit,
) {
    AdEventLogger.HomeScreen(
        null, null, onCameraClick, onGalleryClick, onCareToolClick, onReminderClick, onChatClick,
        onSettingClick, onPremiumClick, onBack, currentComposer, 0,
    )
}

/** Reminder: back goes through onBackPress; the reminder list (ReminderViewModel from Koin). */
@Composable
fun OpenReminderComposeRoute(onBackPress: () -> Unit) {
    BackHandler(onBack = onBackPress)
    AdEventLogger.ReminderScaffold(0, currentComposer)
}

/**
 * The plant result (detail) screen: app.chatbot.ChatbotLayoutCtaContent over the detail view model
 * (app.plantdetail.PlantDetailViewModel from Koin): the care tabs or the diagnose result, adding to My
 * Garden (type, add-to-garden type, plant id), the chatbot from the result, diagnosing another plant.
 */
@Composable
fun PlantListScreen(
    onBack: () -> Unit,
    onSaveToMyGarden: (String, String?, String?) -> Unit,
    onOpenChatbot: (Any) -> Unit,
    onDiagnoseOtherDisease: () -> Unit,
) {
    app.chatbot.ChatbotLayoutCtaContent(
        Modifier, org.koin.androidx.compose.koinViewModel(), onBack, onSaveToMyGarden,
        { onOpenChatbot(com.elrino.elvomex.ui.compose.chatbot.ChatRoute(screenOpenChatBot = "RESULT_SCREEN")) },
        onDiagnoseOtherDisease,
    )
}

/**
 * My Garden (com.elrino.my_garden.ui.MyPlantScreen, MyPlantViewModel from Koin): adding a plant of
 * any tab's type goes to onAddPlantClick (the identify flow), a plant's tap hands its garden id on.
 */
@Composable
fun MyPlantRoute(onBack: () -> Unit, onAddPlantClick: () -> Unit, onPlantClick: (PlantResultItem) -> Unit) {
    BackHandler(onBack = onBack)
    com.elrino.my_garden.ui.MyPlantScreen(onNavigateToAddPlant = { onAddPlantClick() }, onClickItem = onPlantClick)
}

/**
 * The plant categories (app.util.PlantTypeScreen, GardenViewModel from Koin): a plant's tap hands its id
 * to openPlantDetailAction, then opens the plant result (PlantSelectLambda kind 0).
 */
@Composable
fun CategoriesScreen(
    backPreviousAction: () -> Unit,
    openPlantDetailAction: (OtherPlantItem) -> Unit,
    navController: androidx.navigation.NavController,
) {
    BackHandler(onBack = backPreviousAction)
    app.util.PlantTypeScreen(onItemPlantClick = PlantSelectLambda(openPlantDetailAction, navController, 0))
}

/** The chatbot (xe.ComposeUtils.SubscriptionScreen, its view model from Koin); navigateToProfile leaves it. */
@Composable
fun ChatBotScreen(navigateToProfile: () -> Unit) {
    xe.ComposeUtils.SubscriptionScreen(null, null, null, navigateToProfile, androidx.compose.runtime.currentComposer, 0)
}

/** Settings (app.settings4.SettingScreen, its state from SettingViewModel in Koin); normalBack leaves it, as the back key does. */
@Composable
fun SettingScreen(
    navigateToLanguage: () -> Unit,
    navigateToProfile: () -> Unit,
    normalBack: () -> Unit,
    logout: () -> Unit,
    openLogin: () -> Unit,
    upgradePremium: () -> Unit,
    shareApp: () -> Unit,
    onManageSubscription: () -> Unit,
) {
    BackHandler(onBack = normalBack)
    app.settings4.SettingScreen(
        navigateToLanguage, navigateToProfile, normalBack, logout, openLogin, shareApp, onManageSubscription, upgradePremium,
    )
}

/** The profile; back returns to settings. */
@Composable
fun ProfileScreen(back: () -> Unit) {
    TitledScreen(R.string.profile_header, back)
}

/** A screen's title (tapping it goes back, as the back key does). */
@Composable
private fun TitledScreen(title: Int, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(title), fontSize = 20.sp, modifier = Modifier.clickable(onClick = onBack).padding(16.dp))
    }
}
