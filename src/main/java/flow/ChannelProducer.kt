/*
 * Runs two flows together. The primary flow is collected inside a produce coroutine that feeds a
 * channel, and ChannelCollector collects the secondary flow with that channel in hand. A handle
 * from rj.G.c() is registered on the channel's close and added to the collection context. An
 * AbortException owned by that handle ends collection normally. The channel is cancelled on every
 * exit path.
 */
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import listeners.ValueListener
import tasks.SendTask

private class ChannelProducer(
    private val primarySource: Flow<Any?>,
    private val secondarySource: Flow<Any?>,
    private val listener: ValueListener,
    private val scope: T6.l0_2,
) {
    suspend operator fun invoke(collector: CoroutineScope) {
        val channel: ReceiveChannel<Any?> =
            collector.produce {
                StateCollector(primarySource)(this)
            }

        val deferred = rj.G.c()
        (channel as SendChannel<*>).invokeOnClose(SendTask(deferred, 25))
        try {
            val coroutineContext = collector.coroutineContext
            // The old value is read from the caller's context before the handle is added, and
            // ChannelCollector receives both it and that original context.
            val oldValue = wj.y_2.b(coroutineContext)
            val context = collector.coroutineContext + deferred
            runInContext(context, Unit, wj.y_2.b(context)) {
                ChannelCollector(
                    secondarySource,
                    coroutineContext,
                    oldValue,
                    channel,
                    listener,
                    scope,
                    deferred,
                )()
            }
        } catch (e: AbortException) {
            // An abort owned by this collection ends it normally; any other is passed on.
            if (e.owner !== deferred) {
                channel.cancel()
                throw e
            }
        } catch (e: Throwable) {
            channel.cancel()
            throw e
        }
        channel.cancel()
    }
}
