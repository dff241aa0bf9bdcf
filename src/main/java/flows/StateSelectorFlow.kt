package flows

import com.elrino.identify.model.ScanUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** A part of a screen's state, by [kind]; kind 3: the preview's scan state (null states skipped). */
class StateSelectorFlow(state: StateFlow<ScanUiState?>, val kind: Int) : Flow<ScanUiState> by state.filterNotNull()
