// Stand-in name: the shrunk build's material3 Icon(painter, contentDescription, modifier, tint), handed on to the real Icon in its compiled form.
package N0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class K_2 {
    private K_2() {}

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                         int defaults) {
        Q0.Compiled.call(IconKt.class, "Icon-ww6aTOc", painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
