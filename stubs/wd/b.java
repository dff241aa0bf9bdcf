// Stand-in name: the shrunk build's Koin defaultExtras(owner), handed on to koin-androidx-compose.
package wd;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.compose.ViewModelInternalsKt;

public final class b {
    public static CreationExtras n(ViewModelStoreOwner owner, Composer composer) { return ViewModelInternalsKt.defaultExtras(owner, composer, 0); }
}
