// Stand-in name: the shrunk build's kotlin.collections.ArraysKt (P = toList), handed on to the stdlib.
package kotlin.collections;

import java.util.List;

public final class s_2 {
    private s_2() {}

    public static <T> List<T> P(T[] array) {
        return ArraysKt.toList(array);
    }
}
