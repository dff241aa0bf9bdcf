// Stand-in name: the shrunk build's holder of Compose runtime effect and state functions (rememberUpdatedState,
// SideEffect, DisposableEffect, mutableIntStateOf, Updater.set), handed on to androidx.compose.runtime.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {}

    public static State<Object> rememberLatest(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static MutableIntState intHolderOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** setNodeValue under its other shrunk name (runtime.Updaters). */
    public static void update(Composer composer, Object value, Function2 setter) {
        setNodeValue(composer, value, setter);
    }

    /** Updater.set: a new value is remembered and applied to the node through the setter. */
    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
