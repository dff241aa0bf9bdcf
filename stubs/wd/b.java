// Stand-in name: the shrunk build's Koin defaultExtras(owner), handed on to koin-androidx-compose.
package wd;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.compose.ViewModelInternalsKt;

public final class b {
    public static CreationExtras n(ViewModelStoreOwner owner, Composer composer) { return ViewModelInternalsKt.defaultExtras(owner, composer, 0); }

    /** preferencesDataStore(name, corruptionHandler) with the default mask of the omitted arguments (migrations, scope). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlin.properties.ReadOnlyProperty A(String name, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler corruptionHandler, int mask) {
        return (kotlin.properties.ReadOnlyProperty) Q0.Compiled.call(androidx.datastore.preferences.PreferenceDataStoreDelegateKt.class, "preferencesDataStore$default", name, corruptionHandler, null, null, mask, null);
    }
}
