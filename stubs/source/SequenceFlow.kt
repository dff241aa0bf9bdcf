// Stands in for kotlinx.coroutines.flow's asFlow() over a Sequence (its shrunk flow class, renamed SequenceFlow); kind is the shrunk class's variant tag.
package source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

fun <T> SequenceFlow(sequence: Sequence<T>, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<T> = sequence.asFlow()
