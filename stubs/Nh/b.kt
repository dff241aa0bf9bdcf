// Stand-in name: the shrunk build's kotlin.coroutines.Continuation.
package Nh

typealias b<T> = kotlin.coroutines.Continuation<T>
