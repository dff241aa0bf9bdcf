// Stand-in names: concurrent-futures' CallbackToFutureAdapter.Completer and Resolver under the recovered build's names
// (Completer, DiffCallback: setResult = attachCompleter). Plain stand-ins.
package app.concurrent.futures

class Completer

interface DiffCallback {
    fun setResult(result: Completer): Any
}
