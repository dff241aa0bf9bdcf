/*
 * The kind passed in decides the behaviour only when the flow is collected, and arg and extra are
 * read differently for each kind. Collecting it again re-collects upstream. The secondary
 * constructor fixes the kind to COMBINE.
 */
package app.plant.care

import app.collect.FlowForwarder
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.zip

// One flow type for three shapes: forwarding through a collector, combining two flows, zipping two flows.
class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val arg: Any?,
    private val extra: Serializable?,
    private val kind: Int,
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, other: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) :
            this(upstream, other, transform as Serializable, COMBINE)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 or 1 zips. If arg or extra does not have the type its kind
        // expects, the cast throws when collection starts.
        when (kind) {
            FORWARD -> {
                val holder = arg as RoomHolder
                val token = extra as String
                upstream.collect(FlowForwarder(collector, holder, token, 1))
            }

            // Emits on each new value from either flow, using the latest of both, once each has
            // emitted at least once.
            COMBINE -> combine(
                upstream,
                arg as Flow<Any?>,
                extra as suspend (Any?, Any?) -> Any?
            ).collect(collector)

            else -> upstream.zip(
                arg as Flow<Any?>,
                extra as suspend (Any?, Any?) -> Any?
            ).collect(collector)
        }
    }

    companion object {
        private const val FORWARD = 0
        private const val COMBINE = 1
    }
}
