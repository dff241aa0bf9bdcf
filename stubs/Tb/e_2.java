// Stand-in name: the shrunk build's painterResource(id), handed on to Compose UI.
package Tb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    public static Painter u(int id, Composer composer) { return PainterResources_androidKt.painterResource(id, composer, 0); }
}
