// Stand-in name: the shrunk build's RowScopeInstance (compose foundation layout): a the scope, a(scope, modifier, weight) its weight.
package A0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class f0_2 {
    private f0_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;

    public static Modifier a(RowScope scope, Modifier modifier, float weight) { return scope.weight(modifier, weight, true); }
}
