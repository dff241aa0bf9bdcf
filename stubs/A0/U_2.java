// Stand-in name: the shrunk build's helper that makes a mutable property reference (owner, name, signature,
// flags) through the reflection factory: MutablePropertyReference1Impl handed to ReflectionFactory.mutableProperty1.
package A0;

import kotlin.reflect.KMutableProperty1;

public final class U_2 {
    private U_2() {}

    public static KMutableProperty1 e(Class<?> owner, String name, String signature, int flags, kotlin.jvm.internal.L_2 factory) {
        return factory.e(new kotlin.jvm.internal.v_2(owner, name, signature, flags));
    }
}
