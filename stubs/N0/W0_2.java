// Stand-in name: the shrunk build's material3 Text, handed on to the real Text in its compiled form.
package N0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class W0_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextDecoration decoration, TextAlign align, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        Q0.Compiled.call(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }

    /** The same with a font size or line height given as a TextUnit (Int.sp) rather than its compiled Long. */
    public static void b(String text, Modifier modifier, long color, Object fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextDecoration decoration, TextAlign align, Object lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, packed(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, packed(lineHeight),
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * A Long is taken as already packed and passes unchanged; any other value is unboxed through
     * TextUnit's compiled unbox-impl, and a failure to find or reach that method becomes an
     * IllegalStateException.
     */
    private static long packed(Object unit) {
        if (unit instanceof Long) return (Long) unit;
        try {
            return (Long) androidx.compose.ui.unit.TextUnit.class.getMethod("unbox-impl").invoke(unit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
