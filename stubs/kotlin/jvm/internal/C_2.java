// Stand-in name: the shrunk build's kotlin.jvm.internal.PropertyReference0Impl made from its owner class only
// (a property reference the reflection factory's property0 takes).
package kotlin.jvm.internal;

public class C_2 extends PropertyReference0Impl {
    public C_2(Class owner) {
        super(owner, "properties", "getProperties()[Lkotlin/reflect/KProperty;", 0);
    }
}
