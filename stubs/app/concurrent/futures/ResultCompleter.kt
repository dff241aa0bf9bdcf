// Stand-in name: concurrent-futures' CallbackToFutureAdapter.Completer under the recovered build's name; plain stand-in.
package app.concurrent.futures

class ResultCompleter {
    @JvmField var result: Any? = null
    @JvmField var failure: Throwable? = null

    fun set(value: Any?) {
        result = value
    }

    fun fail(t: Throwable) {
        failure = t
    }
}
