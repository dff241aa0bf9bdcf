/*
 * Renders the plant diagnosis result screen with Jetpack Compose. DiagnoseResultScreen collects
 * the view model's state and passes it, with the caller's flags and callbacks, to
 * DiagnoseResultScaffold. The scaffold draws a top bar with a Back button and the scientific name,
 * an optional save bar, and a body. The body holds DiagnoseResultContent, a scrolling column of
 * thumbnail, plant content, diagnosis and an optional chat-bot button, above a fixed Diagnose
 * Other Plant button. Apart from the scroll position, these composables hold no state; every value
 * comes from PlantDiagnoseResultState and the parameters.
 */
package app.diagnose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.R
import app.plant.ui2.ScientificInfo
import app.plantdetail.NativePlantDetailConfig
import app.nativead.ui.ChatBotButton
import app.nativead.ui.PlantContent
import app.ui.diagnosis.DiagnosisInfo
import app.ui.dimenDp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder

import org.koin.androidx.compose.koinViewModel

import plant.detail.PlantDetailFeatureBasicInfo as PlantDetailBasicInfo
import plant.detail.PlantDetailFeatureDiagnoseSummary as PlantDetailDiagnoseSummary
import plant.detail.PlantDetailFeatureDiagnosisInfo as PlantDetailDiagnosisInfo

// Sample state with placeholder data.
private val previewState = PlantDiagnoseResultState(
    fullNameScientific = "Monstera deliciosa",
    thumbnail = "https://example.com/plant_thumbnail.jpg",
    plantDiagnoseSummary = PlantDetailDiagnoseSummary(
        PlantDetailBasicInfo(
            "17",
            "456",
            "https://example.com/avatar.jpg",
            "Monstera deliciosa",
            "Monstera",
            "Monstera deliciosa",
            "Monstera deliciosa"
        ),
        PlantDetailDiagnosisInfo(
            "Monstera deliciosa",
            "Monstera deliciosa",
            "Monstera deliciosa",
            "Signal",
            "Reason",
            "Cure"
        ),
        listOf("https://example.com/image1.jpg", "https://example.com/image2.jpg")
    ),
    scientificInfo = listOf(ScientificInfo(2131952510, "Monstera"), ScientificInfo(2131952510, "Monstera deliciosa"))
)

/**
 * Lays out the result body top to bottom, so the order of children is the on-screen order. The
 * chat-bot button is added only when showChatBot is true, after a 16 spacer that keeps it off the
 * diagnosis block.
 */
@Composable
fun DiagnoseResultContent(modifier: Modifier, state: PlantDiagnoseResultState, showChatBot: Boolean, onChatBotClick: () -> Unit, nativeConfig: NativePlantDetailConfig) {
    val context = LocalContext.current
    // fillMaxSize plus verticalScroll makes the column scroll as a whole inside whatever height
    // its caller gives it. DiagnoseResultScaffold bounds that height with a weight, since a
    // scrolling column cannot take an unbounded height.
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Loads state.thumbnail with Coil, shows the placeholder drawable until the image arrives,
        // then fades it in over 200 ms. The 1.65 aspect ratio sets height from width: a width of
        // 330 after padding gives a height of 200. Crop fills that box and trims the overflow
        // before the rounded clip of 30.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(state.thumbnail)
                .placeholder(R.drawable.diagnose_thumbnail_placeholder)
                .crossfade(200)
                .build(),
            contentDescription = "Plant thumbnail",
            modifier = Modifier
                .padding(start = 16.dimenDp, top = 16.dimenDp, end = 16.dimenDp)
                .fillMaxWidth()
                .aspectRatio(1.65f)
                .clip(RoundedCornerShape(30.dimenDp)),
            contentScale = ContentScale.Crop
        )

        // 4. Thông tin khoa học của cây
        PlantContent(
            data = state.plantDiagnoseSummary,
            scientificInfo = state.scientificInfo,
            nativeConfig = nativeConfig
        )

        // 5. Kết quả chẩn đoán
        DiagnosisInfo(
            diagnosis = state.plantDiagnoseSummary.diagnosis
        )

        Spacer(modifier = Modifier.height(16.dimenDp))

        if (showChatBot) {
            ChatBotButton(Modifier.padding(horizontal = 16.dimenDp), onChatBotClick)
        }
    }
}

/**
 * Pulls the view model from Koin unless one is passed in, and forwards everything else unchanged
 * to DiagnoseResultScaffold. The scaffold can also be called directly with a fixed state.
 */
@Composable
fun DiagnoseResultScreen(
    modifier: Modifier,
    viewModel: PlantDiagnoseViewModel = koinViewModel(),
    canSave: Boolean,
    showChatBot: Boolean,
    onBack: () -> Unit,
    onDiagnoseOtherPlant: () -> Unit,
    onSaveToMyGarden: (String, String) -> Unit,
    onChatBotClick: () -> Unit,
    nativeConfig: NativePlantDetailConfig
) {
    // Recomposes the screen whenever the container emits a new PlantDiagnoseResultState.
    val state by viewModel.container.stateFlow.collectAsState()
    // With enabled set to false, this handler never intercepts system back. Back therefore falls
    // through to the default handling, and onBack runs only from the top bar button.
    BackHandler(enabled = false) { onBack() }
    DiagnoseResultScaffold(
        state = state,
        modifier = modifier,
        canSave = canSave,
        showChatBot = showChatBot,
        onBack = onBack,
        onSaveToMyGarden = onSaveToMyGarden,
        onChatBotClick = onChatBotClick,
        onDiagnoseOtherPlant = onDiagnoseOtherPlant,
        nativeConfig = nativeConfig
    )
}

/**
 * Takes the state and callbacks as parameters and keeps no state of its own, so the same inputs
 * always draw the same screen.
 */
@Composable
fun DiagnoseResultScaffold(
    state: PlantDiagnoseResultState,
    modifier: Modifier,
    canSave: Boolean,
    showChatBot: Boolean,
    onBack: () -> Unit,
    onSaveToMyGarden: (String, String) -> Unit,
    onChatBotClick: () -> Unit,
    onDiagnoseOtherPlant: () -> Unit,
    nativeConfig: NativePlantDetailConfig
) {
    // Both flags depend on diseaseId "16". For that id the title text is dropped and no save bar
    // appears, even when canSave is true. For example, canSave true with id "17" shows the bar,
    // while canSave true with id "16" does not.
    val isDisease16 = state.plantDiagnoseSummary.basicInfo.diseaseId == "16"
    val showSaveButton = canSave && state.plantDiagnoseSummary.basicInfo.diseaseId != "16"
    Scaffold(        modifier = modifier,
        topBar = {


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back always calls onBack directly, whatever the state.
                OutlinedButton( onClick = onBack) {
                    Text("Back")
                }
                if (!isDisease16) {
                    Text(state.fullNameScientific)
                }
            }

        },
        bottomBar = {
            if (showSaveButton) {
                // Saves the shown diagnosis ("TYPE_DIAGNOSE" and its plant id, as the result
                // screen's add-to-garden handler takes them) from the state of this composition.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    onClick = { onSaveToMyGarden("TYPE_DIAGNOSE", state.plantDiagnoseSummary.basicInfo.plantId) }
                ) {
                    Text("Save to My Garden")
                }
            }
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).consumeWindowInsets(paddingValues)) {
            // weight(1f) gives the scrolling content all the height left after the button below.
            // Diagnose Other Plant therefore stays pinned at the bottom of the body while the
            // content scrolls above it.
            DiagnoseResultContent(
                modifier = Modifier.weight(1f),
                state = state,
                showChatBot = showChatBot,
                onChatBotClick = onChatBotClick,
                nativeConfig = nativeConfig
            )
            // Shown for every state; unlike the save bar, it has no condition.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = onDiagnoseOtherPlant
            ) {
                Text("Diagnose Other Plant")
            }
        }
    }
}
