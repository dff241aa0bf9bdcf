// Stand-in name: the shrunk build's name for Compose animation's AnimatedContentScope (a navigation destination's scope).
package t0

typealias f_2 = androidx.compose.animation.AnimatedContentScope
