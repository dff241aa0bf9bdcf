// Stand-in names: the shrunk build's name for Compose foundation's ScrollState, and rememberScrollState's initial-state
// lambda (InitialStateFactory(initial)), handed on to ScrollState.
package state

import androidx.compose.foundation.ScrollState

typealias ConsentSettings = ScrollState

class InitialStateFactory(private val initial: Int) : () -> Any {
    override fun invoke(): Any = ScrollState(initial)
}
