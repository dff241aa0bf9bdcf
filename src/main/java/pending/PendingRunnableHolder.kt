package pending

/** Holds the runnable TaskRunnable's kind 9 runs once and then clears. */
class PendingRunnableHolder {
    var runnable: Runnable? = null
}
