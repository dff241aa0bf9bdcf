/*
 * Redraws the native ad shimmer placeholder with its stored modifier when Compose restarts it.
 */
package adviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.executors.ViewUtils

/** The restart block of ViewUtils.NativeAdShimmer. */
class ShimmerRestart(
    private val modifier: Modifier?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored; flags are the stored changed value with bit 1 set.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ViewUtils.NativeAdShimmer(modifier, composer, Q0.d_2.c0(changed or 1))
}
