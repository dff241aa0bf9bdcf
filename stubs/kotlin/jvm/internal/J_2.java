// Stand-in name: the shrunk build's Ref.ObjectRef (a captured, reassignable local: a its value; the int is the shrinker's
// unused constructor tag).
package kotlin.jvm.internal;

public final class J_2 implements java.io.Serializable {
    public Object a;

    public J_2(int unused) {}

    @Override
    public String toString() { return String.valueOf(a); }
}
