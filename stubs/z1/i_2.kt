// Stand-in name: the shrunk build's ContentScale (compose ui layout) companion: a ContentScale.Crop, b ContentScale.Fit.
package z1

object i_2 {
    @JvmField
    val a = androidx.compose.ui.layout.ContentScale.Crop

    @JvmField
    val b = androidx.compose.ui.layout.ContentScale.Fit
}
