/*
 * Collects the source flow with a collector built from the producer scope by
 * androidx.lifecycle.j_2.
 */
package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

internal class StateCollector(
    private val source: Flow<Any?>,
) {
    suspend operator fun invoke(item: ProducerScope<Any?>) {
        source.collect(androidx.lifecycle.j_2(item, 2))
    }
}
