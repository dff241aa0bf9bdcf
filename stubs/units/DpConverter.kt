// Stand-in name: the shrunk build's name for constraintlayout-core's CorePixelDp (dp to pixels).
package units

typealias DpConverter = androidx.constraintlayout.core.state.CorePixelDp
