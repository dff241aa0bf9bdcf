// Stand-in name: the shrunk build's Placeable.PlacementScope (compose ui layout).
package z1

typealias N_2 = androidx.compose.ui.layout.Placeable.PlacementScope
