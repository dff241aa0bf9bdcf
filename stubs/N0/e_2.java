// Stand-in name: the shrunk build's material3 ButtonDefaults.buttonColors(containerColor, contentColor), handed on to the real one
// in its compiled form (bits of defaults: the colours left at their defaults).
package N0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {}

    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        // An instance member of ButtonDefaults (its JVM name mangled), so called on ButtonDefaults.INSTANCE.
        try {
            return (ButtonColors) ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class).invoke(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, composer, 0,
                    defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
