package pending

/** The queue TaskRunnable's other kinds flush. Its body is not in the sources, so flush does nothing. */
class PendingQueue {
    companion object {
        fun flush(queue: PendingQueue) {}
    }
}
