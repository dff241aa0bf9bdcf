// Stand-in name: the shrunk build's inlined compound-key-hash update of Compose's Layout: remembers the hash and applies
// it to the node through the setter.
package composition;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashUpdate {
    private KeyHashUpdate() {}

    /** update under its other shrunk name (outlined.KeyHashes). */
    public static void apply(int remembered, Composer composer, int hash, Function2 setter) {
        update(remembered, composer, hash, setter);
    }

    public static void update(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
