/*
 * Builds the diagnosis section from a plant diagnosis record. DiagnosisInfo draws a shadowed card
 * with the diagnosis name, then three VisibilityToggleField blocks for signal, reason and cure,
 * each titled by a string resource. Every card goes through CardShadow, which applies customShadow
 * to the modifier and wraps the content in a rounded Card on the theme background colour. Each
 * VisibilityToggleField keeps its own remembered flag, which both its card and the ExpandableText
 * below it read, so toggling one section leaves the others unchanged. LabeledValue is a separate
 * helper that centres a name and a value in one row.
 */
package app.ui.diagnosis

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import plant.detail.PlantDetailFeatureDiagnosisInfo as PlantDetailDiagnosisInfo
import com.elrino.elvomex.R
import app.ui.components.ExpandableText
import app.ui.modifier.customShadow
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

val DEFAULT_INDEX = 0

/**
 * Sample diagnosis with placeholder text in every field.
 */
private val previewDiagnosis = PlantDetailDiagnosisInfo(
    name = "content",
    commonName = "content",
    scienceName = "content",
    signal = "content",
    reason = "content",
    cure = "content",
)

/**
 * Create a composable with a soft shadow outline.
 */
@Composable
fun CardShadow(
    cornerRadius: Dp,
    modifier: Modifier,
    content: @Composable () -> Unit,
): Unit = Card(
    modifier = modifier.customShadow(
        shadowColor = Color(0x1A000000),
        cornerRadius = cornerRadius,
        height = 8.dp,
        shadowRadius = 5.dp,
        widthOffset = 4.dp,
    ),
    shape = RoundedCornerShape(cornerRadius),
    colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.material.background),
    content = { content() },
)

/**
 * Always shows name in the card and shows text there only while the local flag is set. The same
 * flag is passed to ExpandableText, so the card and ExpandableText always agree on whether the
 * section is open.
 */
@Composable
fun VisibilityToggleField(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    // Starts false, so the text is hidden on first composition. The value is remembered per call
    // site and returns to false if the field leaves the composition.
    var showPreview by remember { mutableStateOf(false) }

    // Modifier order sets the geometry. The horizontal padding shrinks the width before
    // fillMaxWidth takes what is left, and the vertical padding is added outside the shadowed
    // card. On a 360dp parent the card is 328dp wide, with a 16dp gap above and below.
    CardShadow(
        cornerRadius = 30.dp,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        content = {
            Column(Modifier.padding(16.dp)) {
                Text(text = name)

                // Reading the state here makes the card recompose whenever onToggle flips it.
                if (showPreview) {
                    Text(text = text)
                }
            }
        },
    )

    // onToggle negates the flag, so successive toggles go false, true, false.
    ExpandableText(
        expanded = showPreview,
        onToggle = { showPreview = !showPreview },
        title = {
            Text(
                text = name,
                color = LocalAppColors.current.text,
                style = LocalAppTypography.current.title.bold,
            )
        },
        text = text,
    )
}

/**
 * Create a composable with a soft shadow outline and diagnosis related info.
 */
@Composable
fun DiagnosisInfo(
    diagnosis: PlantDetailDiagnosisInfo,
    modifier: Modifier = Modifier,
) {
    // The name card uses 24dp corners, 16dp side insets and 8dp vertical gaps, and only the
    // caller's modifier.
    CardShadow(
        cornerRadius = 24.dp,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        content = {
            Text(
                text = diagnosis.name,
                modifier = Modifier.padding(16.dp),
            )
        },
    )

    // Sections appear in a fixed order: signal, reason, cure. Each gets the default modifier and
    // its own independent open state.
    VisibilityToggleField(
        name = stringResource(R.string.text_name_diagnosis_signal),
        text = diagnosis.signal,
    )

    VisibilityToggleField(
        name = stringResource(R.string.text_name_diagnosis_reason),
        text = diagnosis.reason,
    )

    VisibilityToggleField(
        name = stringResource(R.string.text_name_diagnosis_cure),
        text = diagnosis.cure,
    )
}

@Composable
fun LabeledValue(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
) = Box(modifier = modifier.wrapContentSize()) {
    // wrapContentWidth keeps the row as wide as its two texts, so align(Center) can centre it when
    // the caller's modifier makes the Box wider.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .wrapContentWidth()
            .align(Alignment.Center),
    ) {
        Text(
            text = name,
            style = LocalAppTypography.current.body.semiBold,
        )

        // The 12dp start padding is the only gap between name and value. Both texts share the
        // semi-bold body style.
        Text(
            text = value,
            modifier = Modifier.padding(start = 12.dp),
            style = LocalAppTypography.current.body.semiBold,
        )
    }
}
