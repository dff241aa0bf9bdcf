package app.diagnose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.identify.PlantIdentifyContent

@Composable
fun ScaffoldContentLambda(
    uiState: PlantDiagnoseResultState,
    isFetchedSuccessfully: Boolean,
    scientificInfo: () -> Unit,
    addToMyPlants: () -> Unit,
    plantIdentify: () -> Unit,
    innerPadding: PaddingValues
) {

    // Only disease id "16" switches to the identify screen, which is shown with the disease name.
    // Every other id gets the diagnose result.
    if (uiState.result.disease.id != "16") {
        DiagnoseResultContent(
            modifier = Modifier.Companion.padding(innerPadding),
            uiState = uiState,
            isFetchedFailedNetwork = isFetchedSuccessfully,
            scientificInfo = scientificInfo,
            addToMyPlants = addToMyPlants,
        )
    } else {
        val text2 = uiState.result.disease.name
        PlantIdentifyContent(
            text2,
            plantIdentify,
            Modifier.Companion.padding(innerPadding)
        )
    }
}
