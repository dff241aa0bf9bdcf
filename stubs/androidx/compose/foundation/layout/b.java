// Stand-in name: the shrunk build's BoxScopeInstance (a: Modifier.align(alignment) inside a Box), handed on to Compose foundation.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b {
    public static final b a = new b();

    public Modifier a(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
}
