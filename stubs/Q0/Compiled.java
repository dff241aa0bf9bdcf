// Helper of the stand-in names: calls a library function in its compiled form (its JVM name, with the
// composer, changed and default-mask arguments the decompiled callers already pass), so the real function runs.
package Q0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Compiled {
    private static final ConcurrentHashMap<String, List<Method>> METHODS = new ConcurrentHashMap<>();

    private Compiled() {}

    public static Object call(Class<?> owner, String name, Object... args) {
        // Candidates are cached per owner, name and argument count, so the public-method scan runs
        // once per key; a missing name throws NoSuchMethodError and leaves nothing cached.
        List<Method> candidates = METHODS.computeIfAbsent(owner.getName() + "#" + name + "/" + args.length, key -> {
            List<Method> found = new ArrayList<>();
            for (Method candidate : owner.getMethods()) {
                if (candidate.getName().equals(name) && candidate.getParameterCount() == args.length) found.add(candidate);
            }
            if (found.isEmpty()) throw new NoSuchMethodError(key);
            return found;
        });
        Method method = null;
        // The first candidate in getMethods order whose parameters take the arguments is used; a
        // null fits any object parameter.
        for (Method candidate : candidates) {
            if (accepts(candidate.getParameterTypes(), args)) {
                method = candidate;
                break;
            }
        }
        if (method == null) throw new NoSuchMethodError(owner.getName() + "." + name + " for these arguments");
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Overloads can share a mangled name: the one whose parameters take these arguments is meant. */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg == null) {
                if (type.isPrimitive()) return false;
            } else if (type.isPrimitive()) {
                if (!boxed(type).isInstance(arg)) return false;
            } else if (!type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
