package jobs

/** The job TaskRunnable's kind 3 runs. Nothing in the sources makes one, so only the member it calls is known. */
interface DeferredJob {
    fun execute()
}
