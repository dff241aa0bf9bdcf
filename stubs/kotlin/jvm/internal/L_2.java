// Stand-in name: the shrunk build's kotlin.jvm.internal.ReflectionFactory, with its members under their shrunk
// names: b = getOrCreateKotlinClass, e = mutableProperty1, h = property0.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty0;

public class L_2 extends ReflectionFactory {
    public KClass b(Class javaClass) { return getOrCreateKotlinClass(javaClass); }

    public KMutableProperty1 e(MutablePropertyReference1 p) { return mutableProperty1(p); }

    public KProperty0 h(PropertyReference0 p) { return property0(p); }
}
