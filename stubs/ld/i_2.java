// Stand-in: a shrunk class-merged holder with no served counterpart; only the constructor the build calls
// (getter, flag, setter, kind), keeping what it was given.
package ld;

public class i_2 {
    public final Object getter;
    public final boolean flag;
    public final Object setter;
    public final int kind;

    public i_2(Object getter, boolean flag, Object setter, int kind) {
        this.getter = getter;
        this.flag = flag;
        this.setter = setter;
        this.kind = kind;
    }
}
