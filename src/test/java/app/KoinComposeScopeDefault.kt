package app

import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * koin-compose's LocalKoinScope defaults (where no KoinContext provides one) to the root scope of the Koin running
 * when it is first read, kept for the process: right for the app, which starts one Koin per process. Tests here start
 * and stop a Koin per test in one JVM, so the kept scope would be a stopped one ("Scope '_root_' is closed" from
 * koinViewModel()). As each test starts, the default is made to follow the running Koin, as a fresh process would
 * see it. Registered in META-INF/services; Robolectric calls it when it sets up each test.
 */
class KoinComposeScopeDefault : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        runCatching {
            val local = org.koin.compose.LocalKoinScope
            val holder = androidx.compose.runtime.CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
                .apply { isAccessible = true }.get(local)
            holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, RunningRootScope)
        }
    }

    private object RunningRootScope : Lazy<Any> {
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        override val value: Any get() = GlobalContext.get().scopeRegistry.rootScope
        override fun isInitialized() = true
    }
}
