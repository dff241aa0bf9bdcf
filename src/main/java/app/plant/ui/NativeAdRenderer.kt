/*
 * Lays out a native ad in Compose as a padded column: a row with the ad body and, when present,
 * the ad's media view, and a call-to-action button below it. Both the column and the button send
 * their clicks to the host ComposeView's performClick, so that view's click listener handles a tap
 * wherever it lands.
 */
package app.plant.ui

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
import com.elrino.my_garden.ui.AdBodyContent
import com.google.android.gms.ads.nativead.MediaView
import nativead.NativeAdCallToAction
import app.theme.Dimens
import app.theme.LocalAppColors as LocalGardenColors

/**
 * Native ad layout: ad body and media side by side, call-to-action button below.
 * Clicks on the layout and on the button are forwarded to [ComposeView.performClick].
 */
object NativeAdRenderer {

    /**
     * Its type matches the renderer parameter of NativeAdInvoker, so it can be passed there
     * directly.
     */
    val render: @Composable (GardenNativeAdData, MediaView?, ComposeView) -> Unit =
        { nativeAd, mediaView, composeView ->
            Column(
                modifier = Modifier
                    .padding(start = Dimens.dp(12), top = Dimens.dp(20), end = Dimens.dp(10), bottom = Dimens.dp(12))
                    .clickable(onClick = composeView::performClick),
            ) {
                Row {
                    // The body has weight 1, and a media view, when shown, also has weight 1, so
                    // the two share the row width equally.
                    AdBodyContent(nativeAd, Modifier.padding(end = Dimens.dp(12)).weight(1f))
                    if (mediaView != null) {
                        // The factory returns the existing MediaView instance rather than creating
                        // a new one. The square aspect ratio and the 120dp minimums give it a box
                        // of at least 120 by 120 with rounded corners.
                        AndroidView(
                            factory = { mediaView },
                            modifier = Modifier
                                .padding(start = Dimens.dp(12), top = Dimens.dp(8), end = Dimens.dp(12))
                                .fillMaxWidth(0.36f)
                                .sizeIn(minWidth = 120.dp, minHeight = 120.dp)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(Dimens.dp(8)))
                                .weight(1f),
                        )
                    }
                }
                // A full-width, pill-shaped button colored from the app color scheme, with the
                // ad's call-to-action as its content.
                Button(
                    onClick = composeView::performClick,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(Dimens.dp(50))),
                    colors = ButtonDefaults.buttonColors(containerColor = LocalGardenColors.current.buttonBackground),
                    contentPadding = PaddingValues(
                        start = Dimens.dp(10),
                        top = Dimens.dp(6),
                        end = Dimens.dp(10),
                        bottom = Dimens.dp(6),
                    ),
                ) {
                    NativeAdCallToAction(nativeAd)
                }
            }
        }
}
