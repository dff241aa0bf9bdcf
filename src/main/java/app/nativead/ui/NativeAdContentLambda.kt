/*
 * Turns a bound native ad into Compose content and supplies a reusable details row.
 * NativeAdContentLambda holds the ad data, the NativeAdView, its hosting ComposeView and a layout
 * kind; calling it picks the renderer for that kind and passes along the ad view's MediaView and
 * the ComposeView for media display and click forwarding. DetailsItem is separate: a tap sets the
 * given state to true, and reading that flag is left to the caller.
 */
package app.nativead.ui

import app.R
import app.ads.GardenNativeAdData

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.nativead.admob.AdmobNativeAdComposable
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdContentLambda(
    private val nativeAd: GardenNativeAdData,
    private val nativeAdView: NativeAdView,
    private val composeView: ComposeView,
    private val kind: NativeAdUiKind
) {
    @Composable
    operator fun invoke() {
        // Both branches pass identical arguments; only the renderer differs, CHIP using
        // NativeAdComposable and ADMOB using AdmobNativeAdComposable.
        when (kind) {
            NativeAdUiKind.CHIP ->
                NativeAdComposable.renderNativeAd(
                    nativeAd,
                    nativeAdView.mediaView,
                    composeView
                )

            NativeAdUiKind.ADMOB -> AdmobNativeAdComposable.renderNativeAd(
                nativeAd,
                nativeAdView.mediaView,
                composeView
            )
        }
    }
}

// Clickable item: a title with a trailing icon above a description cut to three lines.
@Composable
fun DetailsItem(showDetails: MutableState<Boolean>, description: String, title: String) {
    // The remembered lambda keeps one onClick instance across recompositions, and it only ever
    // sets the flag to true, never back to false. Padding comes after clickable, so the padded
    // area is part of the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember { { showDetails.value = true } })
            .padding(start = 16.scaledDp, top = 24.scaledDp, end = 23.scaledDp, bottom = 24.scaledDp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.headings.medium
            )
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(painter = painterResource(R.drawable.ic_details_more), contentDescription = null)
        }
        Text(
            text = description,
            modifier = Modifier.padding(top = 18.scaledDp),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalAppTypography.current.paragraphs.small
        )
    }
}
