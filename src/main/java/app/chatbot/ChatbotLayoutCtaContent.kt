package app.chatbot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.diagnose.DiagnoseResultScreen
import app.plant.ui2.PlantCareScreen
import app.plantdetail.AddToGardenTracker
import app.plantdetail.PlantDetailViewModel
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
