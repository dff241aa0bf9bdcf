// Stand-in name: the shrunk build's kotlin.jvm.internal.Reflection: its factory field (a).
package kotlin.jvm.internal;

public final class K_2 {
    private K_2() {}

    public static final L_2 a = new L_2();
}
