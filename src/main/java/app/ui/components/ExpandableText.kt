package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A section whose title toggles it: the title row calls onToggle when tapped, and the text shows
 * below it only while expanded.
 */
@Composable
fun ExpandableText(
    expanded: Boolean,
    onToggle: () -> Unit,
    title: @Composable () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp)) {
            title()
        }
        if (expanded) {
            Text(text = text)
        }
    }
}
