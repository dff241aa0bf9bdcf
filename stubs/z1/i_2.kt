// Stand-in name: the shrunk build's ContentScale (compose ui layout) companion: b ContentScale.Fit.
package z1

object i_2 {
    @JvmField
    val b = androidx.compose.ui.layout.ContentScale.Fit
}
