/*
 * Provides one application-wide CoroutineScope, bound under the name "coroutine_app", so consumers
 * must request it with that qualifier.
 */
package app.di3

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CoroutineModule {

    /**
     * SupervisorJob stops one child's failure from cancelling its siblings or the scope, and
     * coroutines launched here run on Dispatchers.IO.
     */
    val module = module {
        // Application-wide scope; uncaught exceptions are ignored
        single<CoroutineScope>(named("coroutine_app")) { createScope(this, it) }
    }

    /** ModuleDefinition kind 15: the chatbot's application-wide scope. */
    fun createScope(scope: Scope, parameters: ParametersHolder): CoroutineScope =
            CoroutineScope(
                SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }
            )
}
