package app.tasks

/**
 * The follow-up the picker camera posts on its preview once the preview is bound (ScanPipelineSuspendLambda kind 1,
 * kind 25 here). Its body is not in the sources, so it does nothing.
 */
class PostedTask(private val kind: Int, private val controller: Any?, private val owner: Any?) : Runnable {
    override fun run() {}
}
