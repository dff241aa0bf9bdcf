// Stand-in name: the shrunk build's bound function reference (kotlin.jvm.internal.FunctionReferenceImpl
// plus a kind number), e.g. activity::onOpenIdentify. Invoking it calls the named method of the bound
// receiver with the given arguments.
package Ai;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class r_2 extends FunctionReferenceImpl implements Function0, Function1, Function2 {
    public final int kind;
    private final Class<?> ownerClass;

    public r_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    private Object invokeNamed(Object... args) {
        for (Method m : ownerClass.getMethods()) {
            // This picks the first public method matching only name and argument count, so
            // same-arity overloads are not told apart, unlike a compiled Kotlin reference, which
            // calls one exact signature.
            if (m.getName().equals(getName()) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(getBoundReceiver(), args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new UnsupportedOperationException("No method " + getName() + " with " + args.length + " arguments");
    }

    @Override
    public Object invoke() {
        Object r = invokeNamed();
        // A null return becomes Unit here, even for a method whose nullable result is null.
        return r == null ? kotlin.Unit.INSTANCE : r;
    }

    @Override
    public Object invoke(Object p1) {
        Object r = invokeNamed(p1);
        return r == null ? kotlin.Unit.INSTANCE : r;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Object r = invokeNamed(p1, p2);
        return r == null ? kotlin.Unit.INSTANCE : r;
    }
}
