// Stand-in: the shrunk build's Open Measurement SDK holder (OMID, not served): a_3 the SDK, b_3 whether it was activated
// (never here: nothing activates it).
package pg;

public final class a {
    public static final a a_3 = new a();

    public volatile boolean b_3;
}
