// Stand-in name: the shrunk build's kotlin.jvm.internal.MutablePropertyReference1Impl (owner, name, signature, flags).
package kotlin.jvm.internal;

public class v_2 extends MutablePropertyReference1Impl {
    public v_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
