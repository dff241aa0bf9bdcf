package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a mutable state flow; flow is the state it shows. */
class StateFlowHolder<T>(@JvmField val flow: MutableStateFlow<T>) : StateFlow<T> by flow
