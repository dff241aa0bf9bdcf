// Stand-in name: the shrunk build's RectangleShape holder, handed on to Compose UI graphics; with the colour helpers merged
// into it: d Color(Long) (a colour as its compiled Long), C Color.toArgb, F BlendMode.toPorterDuffMode (Android graphics).
package j1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    public static long d(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }

    public static int C(long color) {
        return (Integer) Q0.Compiled.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", color);
    }

    public static android.graphics.PorterDuff.Mode F(int blendMode) {
        return (android.graphics.PorterDuff.Mode) Q0.Compiled.call(androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class,
                "toPorterDuffMode-s9anfk8", blendMode);
    }
}
