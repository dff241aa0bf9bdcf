package app.tabs

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.plant.ui2.ResultTab
import app.ui.components.ScrollableTabRow

/**
 * The plant result's tab row: the tabs side by side in a horizontally scrolling row measured in
 * its box (app.ui.components.ScrollableTabRow). A tap hands its tab to [onSelect].
 */
@Composable
fun TabSelector(tabs: List<ResultTab>, selected: ResultTab, modifier: Modifier, onSelect: (ResultTab) -> Unit) {
    val scrollState = rememberScrollState()
    BoxWithConstraints(modifier) {
        ScrollableTabRow(scrollState, tabs, selected, onSelect).invoke(this, currentComposer, 0)
    }
}
