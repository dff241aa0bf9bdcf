// Stand-in name: the shrunk build's Orientation (compose foundation gestures).
package x0

typealias V_2 = androidx.compose.foundation.gestures.Orientation
