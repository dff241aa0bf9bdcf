/*
 * Draws a native ad's icon inside the icon card's column: invoke runs the private Icon composable,
 * which draws the icon drawable as a bitmap filling the card.
 */
package adviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import app.ads.GardenNativeAdData

/** The icon card's content in ViewUtils.NativeAdContent: the ad's icon, nothing when the ad has none. */
class AdIconContent(private val nativeAd: GardenNativeAdData) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(nativeAd) }
        // The scope and changed arguments go unused: the composable lambda is called directly with
        // the caller's composer and change flags of 0.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    private companion object {
        @Composable
        fun Icon(nativeAd: GardenNativeAdData) {
            // No icon or no drawable returns before drawing, so the card stays empty.
            val drawable = nativeAd.nativeAd.icon?.drawable ?: return
            Image(drawable.toBitmap().asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize())
        }
    }
}
