// Stand-in name: a shrunk holder: u is the shrunk build's painterResource(id), handed on to Compose UI; k(scope) is
// Koin's androidContext() on a definition's scope.
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    public static Painter u(int id, Composer composer) { return PainterResources_androidKt.painterResource(id, composer, 0); }

    public static android.content.Context k(org.koin.core.scope.Scope scope) { return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope); }
}
