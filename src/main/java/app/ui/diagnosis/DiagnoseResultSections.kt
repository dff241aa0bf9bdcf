package app.ui.diagnosis

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plant.ui2.ScientificInfo
import app.plantdetail.NativePlantDetailConfig
import com.elrino.elvomex.R
import plant.detail.PlantDetailFeatureDiagnoseSummary

/**
 * The diagnose result's names: the plant's common name, then each scientific entry as its label
 * (a string resource id) and value. otherAlias, when given, is shown under the name. The native
 * ad slot of nativeConfig is not drawn here (the plant-detail native ad lives in the ads area).
 */
@Composable
fun ScientificInfoSection(
    plantDiagnoseSummary: PlantDetailFeatureDiagnoseSummary,
    otherAlias: String?,
    scientificInfo: List<ScientificInfo>,
    nativeConfig: NativePlantDetailConfig,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = plantDiagnoseSummary.basicInfo.commonName)
        if (otherAlias != null) {
            Text(text = otherAlias)
        }
        for (info in scientificInfo) {
            LabeledValue(name = stringResource(info.name), value = info.value)
        }
    }
}

/** The chat-bot entry under the diagnose result. */
@Composable
fun ChatBotButton(modifier: Modifier, onChatBotClick: () -> Unit) {
    TextButton(onClick = onChatBotClick, modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.diagnose_chat_bot))
    }
}
