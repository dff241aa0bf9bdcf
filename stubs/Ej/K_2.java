// Stand-in: a shrunk format element (Ej.a) that carries one value (a).
package Ej;

public class K_2 extends a {
    public final Object a;

    public K_2(Object value) {
        this.a = value;
    }
}
