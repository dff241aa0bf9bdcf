package actions

/** The action TaskRunnable's kind 1 runs. Nothing in the sources makes one, so only the member it calls is known. */
interface DeferredAction {
    fun perform()
}
