/*
 * Chooses the scaffold body. For any diseaseId other than the string "16" it shows the diagnose
 * result content, with the chat bot shown per isFetchedSuccessfully and wired to scientificInfo.
 * For "16" it shows the identify content with the basic-info name and plantIdentify. Both get
 * innerPadding so they clear the scaffold's bars.
 */
package app.diagnose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.identify.PlantIdentifyContent
import app.plantdetail.NativePlantDetailConfig

@Composable
fun ScaffoldContentLambda(
    uiState: PlantDiagnoseResultState,
    isFetchedSuccessfully: Boolean,
    scientificInfo: () -> Unit,
    addToMyPlants: () -> Unit,
    plantIdentify: () -> Unit,
    innerPadding: PaddingValues
) {

    if (uiState.plantDiagnoseSummary.basicInfo.diseaseId != "16") {
        DiagnoseResultContent(
            modifier = Modifier.Companion.padding(innerPadding),
            state = uiState,
            showChatBot = isFetchedSuccessfully,
            onChatBotClick = scientificInfo,
            nativeConfig = NativePlantDetailConfig(),
        )
    } else {
        val text2 = uiState.plantDiagnoseSummary.basicInfo.name
        PlantIdentifyContent(
            text2,
            plantIdentify,
            Modifier.Companion.padding(innerPadding)
        )
    }
}
