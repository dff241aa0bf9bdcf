// Stand-in name: the shrunk build's Koin currentKoinScope(), handed on to koin-compose.
package fk;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class b {
    /**
     * koin-compose caches the default scope of the first Koin it sees (LocalKoinScope's default); once that
     * Koin is stopped and another started in the same process (one test after another), the running Koin's
     * root scope is handed on instead of the closed one.
     */
    public static Scope a(Composer composer) {
        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
        if (scope.getClosed() && GlobalContext.INSTANCE.getOrNull() != null) {
            return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        }
        return scope;
    }
}
