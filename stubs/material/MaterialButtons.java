// Stand-in name: the shrunk build's material3 Button and ButtonDefaults.buttonColors in their compiled forms, handed on
// to the real ones.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaterialButtons {
    private MaterialButtons() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                              MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, ...) with the colours the mask leaves out at their defaults. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        // An instance member of ButtonDefaults (its JVM name mangled), so called on ButtonDefaults.INSTANCE.
        try {
            return (ButtonColors) ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class).invoke(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, composer, 0, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
