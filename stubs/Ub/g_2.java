// Stand-in name: the shrunk build's stringResource(id), handed on to Compose UI.
package Ub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class g_2 {
    public static String L(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }
}
