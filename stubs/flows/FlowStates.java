// Stand-in name: the shrunk build's holder of StateFlow.collectAsState (androidx.compose.runtime).
package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {}

    public static <T> State<T> collectAsState(StateFlow<T> flow, Composer composer) {
        // Context fixed to EmptyCoroutineContext; the library lets callers choose.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
