// Stand-in: a shrunk class-merged callback with no served counterpart; only the constructor the build calls
// (captured value, kind).
package Sj;

public class a {
    public final Object captured;
    public final int kind;

    public a(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }
}
