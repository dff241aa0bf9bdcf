// Stand-in name: the shrunk build's material3 Card, CardDefaults.cardColors, HorizontalDivider, IconButton and Button, handed on to the
// real ones in their compiled form.
package N0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class O_2 {
    /** CardDefaults.cardColors(containerColor = color), the other colours their defaults. */
    public static CardColors g(long containerColor, Composer composer, int changed) {
        // An instance member of CardDefaults (its JVM name mangled), so called on CardDefaults.INSTANCE.
        try {
            return (CardColors) CardDefaults.class.getMethod("cardColors-ro_MJ88", long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class).invoke(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, changed, 14);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The clickable Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content). */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors, CardElevation elevation,
                         BorderStroke border, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Q0.Compiled.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) in its default-args form. */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                         kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        Q0.Compiled.call(androidx.compose.material3.IconButtonKt.class, "IconButton", onClick, modifier, enabled, colors, interactionSource,
                content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
                         BorderStroke border, Object contentPadding, MutableInteractionSource interactionSource, Function3 content,
                         Composer composer, int changed, int defaults) {
        Q0.Compiled.call(androidx.compose.material3.ButtonKt.class, "Button", onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** The plain Card(modifier, shape, colors, elevation, border, content). */
    public static void b(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content,
                         Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
