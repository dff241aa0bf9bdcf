// Stand-in name: the shrunk build's foundation Image(painter, ...), handed on to the real one in its compiled form;
// d0 the colour of a "#RRGGBB"/"#AARRGGBB" text (android.graphics.Color.parseColor) as a compiled Compose Color.
package re;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class b {
    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                         float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static long d0(String text) {
        return androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor(text));
    }
}
