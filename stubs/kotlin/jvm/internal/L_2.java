// Stand-in name: the shrunk build's kotlin.jvm.internal.ReflectionFactory: b(Class) is getOrCreateKotlinClass.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class L_2 {
    public KClass b(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
