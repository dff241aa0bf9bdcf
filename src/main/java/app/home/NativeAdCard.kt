/*
 * Renders a native ad as a padded column: a row holding the ad's text content and, when present,
 * its media view, followed by a full-width call-to-action button. Both the column and the button
 * send their clicks to the hosting ComposeView, so ad clicks go through that view instead of being
 * handled in Compose.
 */
package app.home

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.MediaView
import app.ads.GardenNativeAdData
import com.elrino.my_garden.ui.AdBodyContent as GardenNativeAdRow
import app.navigation.NativeAdState
import app.theme.LocalAppColors
import app.theme.dp

object NativeAdCard : NativeAdState {
  @Composable
  override fun Content(
    nativeAd: GardenNativeAdData,
    mediaView: MediaView?,
    composeView: ComposeView,
  ) {
    // Making the whole column clickable means a tap anywhere on the card triggers the same
    // performClick as the button.
    Column(
      modifier = Modifier
        .padding(
          start = dp(12),
          top = dp(16),
          end = dp(8),
          bottom = dp(12),
        )
        .clickable(onClick = composeView::performClick),
    ) {
      // Both row children use weight(1f), so when the media view is shown the row's width is split
      // between them.
      Row {
        GardenNativeAdRow(
          apNativeAd = nativeAd,
          modifier = Modifier
            .padding(end = dp(12))
            .weight(1f),
        )
        // Without a media view, the text content is the only weighted child and takes the whole
        // row width.
        if (mediaView != null) {
          // The factory hands back the existing MediaView rather than creating one, so the same
          // view instance is placed into the layout.
          AndroidView(
            factory = { _ -> mediaView },
            modifier = Modifier
              .padding(
                start = dp(12),
                top = dp(8),
                end = dp(12),
              )
              .fillMaxWidth(0.36f)
              .sizeIn(minWidth = Dp(120f), minHeight = Dp(120f))
              .aspectRatio(1f)
              .clip(RoundedCornerShape(dp(8)))
              .weight(1f),
          )
        }
      }

      // Rounded 50 dp corners turn the full-width button into a pill shape.
      Button(
        onClick = composeView::performClick,
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(dp(50))),
        colors = ButtonDefaults.buttonColors(
          containerColor = LocalAppColors.current.primary,
        ),
        contentPadding = PaddingValues(
          horizontal = dp(10),
          vertical = dp(6),
        ),
      ) {
        // Falls back to "Install" when the ad supplies no call-to-action text.
        Text(
          text = nativeAd.nativeAd.callToAction ?: "Install",
        )
      }
    }
  }
}
