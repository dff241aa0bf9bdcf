// Stand-in name: the shrunk build's composableLambda(key, block, composer) helper, handed on to the
// Compose runtime's rememberComposableLambda (tracked).
package app.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda {
    private ComposableLambda() {}

    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> composableLambda(int key, Object block, Composer composer) {
        return (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
