// Stand-in for an SDK-internal completion listener of the merged support class. Plain stand-in.
package listeners

interface CompletionListener {
    fun onComplete()
}
