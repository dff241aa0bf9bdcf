package app.chatbot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.billing.paywall.compose
import app.diagnose.DiagnoseResultScreen
import app.elvomex.callbacks.CaseDispatchFunction3
import app.navigation.ActivityActionRunner
import app.navigation.NavActionLambda
import app.plant.ui2.PlantCareScreen
import app.plantdetail.AddToGardenTracker
import app.plantdetail.PlantDetailViewModel
import app.setup.PaywallContentLambda
import org.koin.androidx.compose.koinViewModel

/**
 * The plant result screen (what app/setup/PaywallContentLambda restarts with the detail view model):
 * a diagnosed plant shows the diagnose result, any other the care result (about, care and
 * characteristics tabs; an identified plant shows its information only). Both offer adding to My
 * Garden while the detail state allows it: the save goes through AddToGardenTracker to [trackEvent]
 * (type, add-to-garden type, plant id).
 */
@Composable
fun ChatbotLayoutCtaContent(
    modifier: Modifier,
    viewModel: PlantDetailViewModel,
    onBack: () -> Unit,
    trackEvent: (String, String?, String?) -> Unit,
    onChatBotClick: () -> Unit,
    onDiagnoseOtherPlant: () -> Unit,
) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    val detailState = remember { mutableStateOf(uiState) }
    detailState.value = uiState
    val onSaveToMyGarden = remember(trackEvent, viewModel) { AddToGardenTracker(trackEvent, viewModel, detailState) }
    if (uiState.type == "TYPE_DIAGNOSE") {
        DiagnoseResultScreen(
            modifier, koinViewModel(), uiState.isShowButtonAddToGarden, uiState.isShowChatBotFeature, onBack,
            onDiagnoseOtherPlant, onSaveToMyGarden, onChatBotClick, uiState.nativeConfig,
        )
    } else {
        PlantCareScreen(
            modifier, koinViewModel(), uiState.type == "TYPE_IDENTIFY", uiState.isShowButtonAddToGarden,
            uiState.isShowChatBotFeature, onSaveToMyGarden, onBack, onChatBotClick, uiState.nativeConfig,
        )
    }
}

/** The plant result screen in its compiled form (the arguments, then the composer and the change mask). */
@Suppress("UNCHECKED_CAST")
fun ChatbotLayoutCtaContent(
    modifier: Modifier, viewModel: PlantDetailViewModel, onBack: Function0<*>, trackEvent: CaseDispatchFunction3,
    onChatBotClick: NavActionLambda, onDiagnoseOtherPlant: ActivityActionRunner, composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(-1736484611)
    compose(c) {
        ChatbotLayoutCtaContent(modifier, viewModel, onBack as () -> Unit, trackEvent as (String, String?, String?) -> Unit,
            onChatBotClick as () -> Unit, onDiagnoseOtherPlant as () -> Unit)
    }
    c.endRestartGroup()?.updateScope(
        PaywallContentLambda(modifier, viewModel, onBack, trackEvent, onChatBotClick, onDiagnoseOtherPlant, changed, 1))
}
