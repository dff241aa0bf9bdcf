// Hands on to Koin 3.5.6's Module members that are @PublishedApi internal (public on the JVM, closed to other Kotlin
// modules): the steps its single/factory DSL runs, as the merged Koin module lambdas spell them out.
package koinnames;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class KoinInternals {
    public static void indexPrimaryType(Module module, InstanceFactory<?> factory) {
        module.indexPrimaryType(factory);
    }

    public static void prepareForCreationAtStart(Module module, SingleInstanceFactory<?> factory) {
        module.prepareForCreationAtStart(factory);
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    private KoinInternals() {}
}
