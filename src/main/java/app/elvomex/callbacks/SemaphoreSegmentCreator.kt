/*
 * Creates a SemaphoreSegment for id p1 that follows segment p2, always passing 0 as the third
 * argument.
 */
package app.elvomex.callbacks

import kotlinx.coroutines.sync.SemaphoreSegment

internal object SemaphoreSegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(
        p1: Long,
        p2: SemaphoreSegment?
    ) = SemaphoreSegment(p1, p2, 0)


}
