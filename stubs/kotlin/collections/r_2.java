// Stand-in name: the shrunk build's ArraysKt of the Kotlin standard library: b is asList.
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public final class r_2 {
    private r_2() {}

    public static <T> List<T> b(T[] array) {
        return Arrays.asList(array);
    }
}
