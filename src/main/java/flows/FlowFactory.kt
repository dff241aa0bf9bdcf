package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows the billing view model keeps. */
object FlowFactory {
    @JvmStatic
    fun <T> stateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}
