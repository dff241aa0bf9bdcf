// Stand-in name: concurrent-futures' CallbackToFutureAdapter.SafeFuture (private to the library) under the shrunk
// build's name; handed on to its public face, Guava's ListenableFuture.
package app.legacy.bridge

typealias FutureHandle = com.google.common.util.concurrent.ListenableFuture<Any?>
