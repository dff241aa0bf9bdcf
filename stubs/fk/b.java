// Stand-in name: the shrunk build's Koin currentKoinScope(), handed on to koin-compose.
package fk;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class b {
    public static Scope a(Composer composer) { return KoinApplicationKt.currentKoinScope(composer, 0); }
}
