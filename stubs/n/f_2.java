// Stand-in name: the shrunk build's helper that stores a layout node's composite key hash, handed on to the
// real Composer.
package n;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    public static void p(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
