// Stand-in: kotlin-reflect's internal default type checker holder under its shrunk name (no public counterpart):
// b = the checker; types are equal only when they are the same object.
package dj;

public final class j_2 {
    private j_2() {}

    public static final l_2 b = new l_2() {
        @Override public boolean a(cj.y_2 first, cj.y_2 second) { return first == second; }

        @Override public boolean b(cj.y_2 sub, cj.y_2 sup) { return sub == sup; }
    };
}
