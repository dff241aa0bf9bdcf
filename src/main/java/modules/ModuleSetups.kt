package modules

import org.koin.core.module.Module

/** The common definitions KoinModules kind 3 installs into the module it is given. */
object CommonModuleSetup {
    fun install(module: Module) = Unit
}

/** The storage definitions KoinModules kind 4 installs. */
object StorageModuleSetup {
    fun install(module: Module) = Unit
}

/** The network definitions KoinModules kind 5 installs. */
object NetworkModuleSetup {
    fun install(module: Module) = Unit
}

/** The service definitions KoinModules kind 6 installs. */
object ServiceModuleSetup {
    fun install(module: Module) = Unit
}
