package ui.di

import app.main2.KoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The UI-side modules, loaded last by StartupInitializer: KoinModules cases 3 to 11 each install their
 * definitions into the module they are given (common, storage, network, service setup, repositories,
 * the app coroutine scope, factories, the UiManager, billing).
 */
val uiModules: List<Module> = (3..11).map { moduleId ->
    module { KoinModules(moduleId).invoke(this) }
}
