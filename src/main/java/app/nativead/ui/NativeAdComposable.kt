/*
 * Draws a native ad as a padded column: the ad's body content beside an optional square media
 * view, then a full-width rounded button holding the call-to-action content. Taps on the column
 * and on the button are both forwarded to the hosting ComposeView through performClick, so click
 * handling stays with that Android view rather than with Compose. The caller supplies the ad data,
 * the MediaView taken from the ad view, and that ComposeView.
 */
package app.nativead.ui

import app.ads.GardenNativeAdData

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.LocalAppColors
import com.elrino.my_garden.ui.AdBodyContent as AdStateContent
import nativead.NativeAdCallToAction as NativeAdContent
import app.theme.scaledDp
import com.google.android.gms.ads.nativead.MediaView

object NativeAdComposable {

    @Composable
    fun renderNativeAd(
        nativeAd: GardenNativeAdData,
        mediaView: MediaView?,
        composeView: ComposeView
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 12.scaledDp,
                    end = 10.scaledDp,
                    top = 20.scaledDp,
                    bottom = 12.scaledDp
                )
                .clickable(onClick = composeView::performClick)
        ) {
            Row {
                AdStateContent(nativeAd, Modifier.padding(end = 12.scaledDp).weight(1f))
                // When mediaView is null the row holds only the body content, which then takes the
                // whole width through its weight. The factory hands back the existing MediaView
                // instead of building one, so the view the ad SDK fills is the one placed in the
                // layout.
                mediaView?.let { view ->
                    AndroidView(
                        factory = { view },
                        modifier = Modifier
                            .padding(start = 12.scaledDp, top = 8.scaledDp, end = 12.scaledDp)
                            .fillMaxWidth(0.36f)
                            .sizeIn(minWidth = 120.dp, minHeight = 120.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(8.scaledDp))
                            .weight(1f)
                    )
                }
            }
            // The button repeats the column's click forwarding, so either tap reaches the same
            // performClick; its container color is read from the app's color scheme at composition
            // time.
            Button(
                onClick = composeView::performClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(50.scaledDp)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalAppColors.current.buttonBackground
                ),
                contentPadding = PaddingValues(
                    start = 10.scaledDp,
                    top = 6.scaledDp,
                    end = 10.scaledDp,
                    bottom = 6.scaledDp
                )
            ) {
                NativeAdContent(nativeAd)
            }
        }
    }
}
