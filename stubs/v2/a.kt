// Stand-in name: the shrunk build's androidx.core BlendModeCompat (the real enum).
package v2

typealias a = androidx.core.graphics.BlendModeCompat
