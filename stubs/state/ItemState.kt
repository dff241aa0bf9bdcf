// Stand-in name: the shrunk build's name for coil's AsyncImagePainter.State (the image load state an
// AsyncImage reports to its onState callback).
package state

typealias ItemState = coil3.compose.AsyncImagePainter.State
