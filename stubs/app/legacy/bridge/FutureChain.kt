// Stand-in name: concurrent-futures' CallbackToFutureAdapter resolver holder (its completer may be set once), under
// the recovered build's name. Plain stand-in.
package app.legacy.bridge

import app.concurrent.futures.Completer

class FutureChain {
    @JvmField var completer: Completer? = null
}
