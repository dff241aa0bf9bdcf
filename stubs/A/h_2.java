// Stand-in name: the shrunk build's holder of androidx.activity.compose's LocalActivity (a: the composition
// local of the hosting Activity, null when there is none).
package A;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class h_2 {
    private h_2() {}

    public static final ProvidableCompositionLocal a = LocalActivityKt.getLocalActivity();
}
