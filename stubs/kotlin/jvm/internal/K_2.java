// Stand-in name: the shrunk build's kotlin.jvm.internal.Reflection (a its factory, L_2).
package kotlin.jvm.internal;

public final class K_2 {
    public static final L_2 a = new L_2();

    private K_2() {}
}
