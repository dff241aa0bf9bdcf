// Stand-in names: the shrunk build's names for coil's size classes (coil3.size: Dimension, Dimension.Pixels, Scale, Size).
package sizing

typealias SizeSpec = coil3.size.Dimension
typealias PixelSize = coil3.size.Dimension.Pixels
typealias ScaleMode = coil3.size.Scale
typealias SizeLimits = coil3.size.Size
