// Stand-in name: a shrunk holder: u is the shrunk build's painterResource(id), handed on to Compose UI; k(scope) is
// Koin's androidContext() on a definition's scope; f stores a layout node's composite key hash (as n.f_2.p).
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    public static Painter u(int id, Composer composer) { return PainterResources_androidKt.painterResource(id, composer, 0); }

    public static android.content.Context k(org.koin.core.scope.Scope scope) { return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope); }

    public static void f(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) { n.f_2.p(hash, composer, value, setter); }
}
