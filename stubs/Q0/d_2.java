// Stand-in name: the shrunk build's class of Compose runtime top-level functions (Updater.set, state
// factories, effects), handed on to the real Compose runtime.
package Q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards calls one-to-one to the Compose runtime. X stores and applies a value only while
 * inserting or when it differs from the remembered one. T, e, f and c always pass 0 as the changed
 * flags instead of taking them from the caller.
 */
public final class d_2 {
    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void X(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int c0(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static androidx.compose.runtime.MutableState O(Object value) { return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()); }

    public static State G(Function0 calculation) { return SnapshotStateKt.derivedStateOf(calculation); }

    public static androidx.compose.runtime.MutableIntState M(int value) { return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value); }

    public static androidx.compose.runtime.MutableFloatState L(float value) { return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public static Flow Y(Function0 block) { return SnapshotStateKt.snapshotFlow(block); }

    public static State T(Object value, Composer composer) { return SnapshotStateKt.rememberUpdatedState(value, composer, 0); }

    public static State w(StateFlow flow, Composer composer, int changed) { return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1); }

    public static State v(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    public static CoroutineScope B(CoroutineContext context, Composer composer) { return EffectsKt.createCompositionCoroutineScope(context, composer); }

    public static void e(Composer composer, Object key, Function2 block) { EffectsKt.LaunchedEffect(key, block, composer, 0); }

    public static void f(Object key1, Object key2, Function2 block, Composer composer) { EffectsKt.LaunchedEffect(key1, key2, block, composer, 0); }

    public static void c(Object key1, Object key2, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key1, key2, effect, composer, 0); }
}
