// Stand-in: kotlin-reflect's internal type checker interface under its shrunk name (no public counterpart):
// a = equalTypes, b = isSubtypeOf.
package dj;

public interface l_2 {
    boolean a(cj.y_2 first, cj.y_2 second);

    boolean b(cj.y_2 sub, cj.y_2 sup);
}
