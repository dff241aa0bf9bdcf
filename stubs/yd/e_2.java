// Stand-in name: the shrunk build's StateFlow.collectAsState(), handed on to the Compose runtime.
package yd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class e_2 {
    public static State f(StateFlow flow, Composer composer) { return Q0.d_2.w(flow, composer, 0); }
}
