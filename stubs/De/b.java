// Stand-in name: a shrunk holder: b is activity-compose's BackHandler(onBack = ...) (handed on to the real one, its
// `enabled` defaulted: default mask 1, as the callers' compiled calls pass false in its place); c is a value check
// the callers run before wrapping a value (kept as a pass-through); n is koin's bind(definition, secondary type).
package De;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class b {
    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 1);
    }

    public static int c(int value) { return value; }

    public static org.koin.core.definition.KoinDefinition n(org.koin.core.definition.KoinDefinition definition, kotlin.reflect.KClass clazz) {
        return org.koin.dsl.DefinitionBindingKt.bind(definition, clazz);
    }
}
