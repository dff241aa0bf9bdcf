// Stand-in name: the shrunk build's material3 LocalColorScheme holder, handed on to the real composition local.
package N0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v_2 {
    public static final ProvidableCompositionLocal a_3 = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
