/*
 * Bundles settings with defaults: events loop on Dispatchers.Default, intents launch on
 * Dispatchers.Unconfined, there is no exception handler, and the stop timeout is 100.
 */
package settings2

import idling.IdlingRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

data class RealSettings(
    val sideEffectBufferSize: Int = -2,
    val idlingRegistry: IdlingRegistry = IdlingRegistry(6),
    val eventLoopDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val intentLaunchingDispatcher: CoroutineDispatcher = Dispatchers.Unconfined,
    val exceptionHandler: CoroutineExceptionHandler? = null,
    val repeatOnSubscribedStopTimeout: Long = 100,
)
