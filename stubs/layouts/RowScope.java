// Stand-in name: the shrunk build's holder of Compose's RowScope instance and its weight modifier, handed on to
// foundation-layout.
package layouts;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScope {
    private RowScope() {}

    public static final androidx.compose.foundation.layout.RowScope instance = RowScopeInstance.INSTANCE;

    /** Modifier.weight(weight) in the row (fill true, its default). */
    public static Modifier weight(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
