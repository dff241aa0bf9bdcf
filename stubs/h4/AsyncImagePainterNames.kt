// Stand-in name: the shrunk build's coil-compose AsyncImagePainter.State (j_2).
package h4

typealias j_2 = coil3.compose.AsyncImagePainter.State
