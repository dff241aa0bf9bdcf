// Stand-in name: androidx.compose.runtime.saveable's rememberSaveable in its compiled form (inputs, saver,
// init, composer, changed, default mask; the key left to its default), the overload returning the value.
package remember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

public final class RememberSaveable {
    private static Method method;

    private RememberSaveable() {}

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        try {
            if (method == null) {
                for (Method m : Class.forName("androidx.compose.runtime.saveable.RememberSaveableKt").getMethods()) {
                    if (m.getName().equals("rememberSaveable") && m.getParameterCount() == 7 && m.getReturnType() == Object.class) method = m;
                }
            }
            // The key is always passed as null, so unlike the library function, no caller can set
            // one.
            return method.invoke(null, inputs, saver, null, init, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
