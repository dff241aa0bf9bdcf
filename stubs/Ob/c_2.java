// Stand-in for the shrunk Ob.c_2: the Facebook SDK's attribution-reporting triggers manager (a_3). Plain stand-in.
package Ob;

public final class c_2 {
    public static final Object a_3 = new Object();

    private c_2() {}
}
