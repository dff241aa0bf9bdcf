// Stand-in names: the shrunk build's coil-compose AsyncImagePainter.State (j_2) and its kinds.
package h4

typealias j_2 = coil3.compose.AsyncImagePainter.State

/** The painter's loading (h_2) and error (g_2) states, with the error's result (b) and its throwable (c). */
typealias h_2 = coil3.compose.AsyncImagePainter.State.Loading
typealias g_2 = coil3.compose.AsyncImagePainter.State.Error

val coil3.compose.AsyncImagePainter.State.Error.b: coil3.request.ErrorResult get() = result
val coil3.request.ErrorResult.c: Throwable get() = throwable
