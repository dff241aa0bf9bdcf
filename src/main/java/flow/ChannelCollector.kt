/*
 * Collects the source flow into a ChannelConsumer built from the stored context, initial value,
 * channel, listener, scope and deferred, so each emitted value reaches that consumer.
 */
package flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import listeners.ValueListener
import kotlin.coroutines.CoroutineContext

internal class ChannelCollector(
    private val source: Flow<Any?>,
    private val context: CoroutineContext,
    private val initialValue: Any?,
    private val channel: ReceiveChannel<Any?>,
    private val listener: ValueListener,
    private val scope: T6.l0_2,
    private val deferred: rj.o0_2,
) {
    suspend operator fun invoke() {
        // Suspends until the source flow completes or the collection is cancelled.
        source.collect(
            ChannelConsumer(
                context,
                initialValue,
                channel,
                listener,
                scope,
                deferred,
            ),
        )
    }
}
