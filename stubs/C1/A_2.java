// Stand-in: a shrunk compose-ui internal with no public counterpart; only the static member the build names.
package C1;

public class A_2 {
    public static Object e(A_2 receiver, h1.b first, i1.d_2 second) { return kotlin.Unit.INSTANCE; }
}
