// Stand-in name: the shrunk build's RectangleShape holder, handed on to Compose UI graphics.
package j1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
