/*
 * Renders a native ad in Compose by hosting the ads SDK's native ad view inside an AndroidView and
 * drawing the ad's text and icon with Compose inside that view. MyGardenNative chooses between the
 * framed ad and a shimmer placeholder. NativeAdView builds the SDK view hierarchy and rebinds it
 * on updates, and AdBodyContent is the composable placed into its body slot. View ids are
 * remembered so the factory and the update step find the same child views.
 */
package com.elrino.my_garden.ui

import app.ads3.GardenTheme
import app.ads3.Loading
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView as GmsNativeAdView
import app.ads.GardenNativeAdData
import app.theme.LocalAppColors as LocalGardenColors
import app.theme.LocalAppTypography as LocalGardenTypography
import app.theme.scaledDp

@Composable
fun AdBodyContent(
    apNativeAd: GardenNativeAdData,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(end = 6.scaledDp)) {
        // Fixed amber badge that labels the content as an ad, with its text in the theme's surface
        // color.
        Text(
            text = "Ad",
            modifier = Modifier
                .wrapContentSize()
                .background(Color(0xFFFDB812), RoundedCornerShape(3.scaledDp))
                .padding(horizontal = 5.scaledDp, vertical = 1.scaledDp),
            color = LocalGardenColors.current.colorScheme.surface,
            fontSize = 8.sp,
            lineHeight = 8.sp,
            style = LocalGardenTypography.current.title.medium,
        )
        Row(
            modifier = Modifier.padding(vertical = 22.scaledDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier.size(48.scaledDp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = BorderStroke(1.scaledDp, LocalGardenColors.current.stroke),
            ) {
                // With no icon or no drawable, the 48 card stays empty white; the drawable is
                // converted to a bitmap on each composition because the result is not remembered.
                apNativeAd.nativeAd.icon?.drawable?.let { icon ->
                    Image(
                        bitmap = icon.toBitmap().asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.scaledDp)
            ) {
                // A null headline or body becomes an empty string, and each text is cut to two
                // lines with an ellipsis.
                Text(
                    text = apNativeAd.nativeAd.headline.orEmpty(),
                    color = LocalGardenColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalGardenTypography.current.title.medium,
                )
                Text(
                    text = apNativeAd.nativeAd.body.orEmpty(),
                    modifier = Modifier.padding(top = 4.scaledDp),
                    color = LocalGardenColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalGardenTypography.current.body.small,
                )
            }
        }
    }
}

/**
 * A present ad is shown even when adState is Loading; with no ad and any other adState, including
 * null, nothing is emitted.
 */
@Composable
fun MyGardenNative(
    modifier: Modifier = Modifier,
    nativeAd: GardenNativeAdData? = null,
    adState: GardenTheme? = null,
) {
    when {
        nativeAd != null -> {
            // The border is drawn before the clip, then the padding insets the ad view by 8 at top
            // and end inside the 30-radius frame.
            Box(
                modifier = modifier
                    .background(Color.White)
                    .border(1.scaledDp, LocalGardenColors.current.stroke, RoundedCornerShape(30.scaledDp))
                    .clip(RoundedCornerShape(30.scaledDp))
                    .padding(top = 8.scaledDp, end = 8.scaledDp)
            ) {
                // Passes AdBodyContent in as the body that is drawn inside the SDK view.
                NativeAdView(
                    nativeAd = nativeAd,
                    adContent = { ad -> AdBodyContent(apNativeAd = ad) }
                )
            }
        }

        // Reached only when nativeAd is null.
        adState is Loading -> {
            ShimmerNative()
        }
    }
}

/**
 * Hosts the SDK's native ad view: the factory creates it with its child views, and the binder
 * fills the Compose body and reattaches the ad.
 */
@Composable
fun NativeAdView(
    nativeAd: GardenNativeAdData,
    modifier: Modifier = Modifier,
    adContent: @Composable (GardenNativeAdData) -> Unit
) {
    val context = LocalContext.current
    // View ids shared between the ad view factory and its update step
    val mediaViewId = remember { mutableIntStateOf(View.generateViewId()) }
    val bodyId = remember { mutableIntStateOf(View.generateViewId()) }
    val callToActionId = remember { mutableIntStateOf(View.generateViewId()) }

    // This is keyed on context and nativeAd, but AndroidView runs its factory only when the view
    // is first created, so a later ad reaches the view through binder rather than a new factory.
    val createAdView = remember(context, nativeAd) {
        { _: Context ->
            GmsNativeAdView(context).apply {
                // Media, body and call-to-action views share one FrameLayout, so they are overlaid
                // rather than laid out one after another.
                val container = FrameLayout(context)
                val media = MediaView(context).apply { id = mediaViewId.intValue }
                val body = ComposeView(context).apply { id = bodyId.intValue }
                // The call-to-action view is an empty plain View carrying the remembered id.
                val callToAction = View(context).apply { id = callToActionId.intValue }
                container.addView(media)
                container.addView(body)
                container.addView(callToAction)
                addView(container)
                // The children are registered with the SDK view before setNativeAd, so the ad
                // binds to these views.
                mediaView = media
                bodyView = body
                callToActionView = callToAction
                setNativeAd(nativeAd.nativeAd)
            }
        }
    }
    // Runs after the factory and again whenever nativeAd or adContent change; if the body view is
    // not found by id, the safe call skips setContent and the body stays blank.
    val binder = remember(nativeAd, adContent) {
        { adView: GmsNativeAdView ->
            adView.findViewById<ComposeView>(bodyId.intValue)?.setContent { adContent(nativeAd) }
            // The media view is looked up by id and reassigned before setNativeAd, so a rebound ad
            // uses the view in this hierarchy.
            adView.mediaView = adView.findViewById(mediaViewId.intValue)
            adView.setNativeAd(nativeAd.nativeAd)
        }
    }

    // The factory builds the view once, and update applies binder on the first pass and on later
    // recompositions.
    AndroidView(
        factory = createAdView,
        modifier = modifier,
        update = binder
    )
}
