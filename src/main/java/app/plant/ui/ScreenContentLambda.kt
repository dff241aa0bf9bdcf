/*
 * Packs two unrelated callbacks into one class with five untyped slots whose meaning depends on
 * kind. For kinds 0 to 2, invoke ignores its argument and returns a NativeAdView that holds a
 * ComposeView, a MediaView and a call-to-action Button, with ids read from the given int states.
 * For kind 3, invoke treats its argument as a LazyListScope and adds an item for the banner and
 * for each tool whose isFeature is non-null, then returns Unit.
 */
package app.plant.ui

import app.ads.GardenNativeAdData
import android.content.Context
import android.widget.Button
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import app.apk.signing.ApkSignatureVerifier.Companion.ToolBannerCard
import app.apk.signing.ApkSignatureVerifier.Companion.ToolItem
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Kinds 0-2: factory building a [NativeAdView] around a [ComposeView].
 * Kind 3: LazyColumn content listing the feature banner and feature tools.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    // context, or the banner config
    val first: Any?,
    // compose view id, or the tool list
    val second: Any?,
    // media view id, or the style config
    val third: Any?,
    // native ad, or the tool click callback
    val fourth: Any?,
    // ad view id, or the card click callback
    val fifth: Any?,
) : (Any?) -> Any {

    /**
     * kind is stored as given and must be 0, 1 or 2. A value of 3 would take the list branch, and
     * its casts would fail on these arguments.
     */
    constructor(
        context: Context,
        composeViewId: MutableIntState,
        mediaViewId: MutableIntState,
        nativeAd: GardenNativeAdData,
        adViewId: MutableIntState,
        kind: Int,
    ) : this(kind, context, composeViewId, mediaViewId, nativeAd, adViewId)

    constructor(
        banner: VslBannerToolConfig?,
        tools: List<VslToolConfig>?,
        config: VslStyleConfig,
        onCardClick: (VslBannerToolConfig) -> Unit,
        onToolClick: (VslToolConfig) -> Unit,
    ) : this(3, banner, tools, config, onToolClick, onCardClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any =
        when (kind) {
            0, 1, 2 -> {
                val context = first as Context
                val composeView = ComposeView(context)
                // Ids are read once, when the view is built, so later changes to the states do not
                // reach views that already exist.
                composeView.id = (second as MutableIntState).intValue
                val mediaViewLocal = MediaView(context)
                mediaViewLocal.id = (third as MutableIntState).intValue
                val adView = NativeAdView(context)
                val adCta = Button(context)
                adView.id = (fifth as MutableIntState).intValue
                // The media comes from the wrapped SDK native ad. Registering the media view and
                // the button on the ad view marks them as the ad's media and call-to-action
                // assets.
                mediaViewLocal.setMediaContent((fourth as GardenNativeAdData).nativeAd.mediaContent)
                adView.mediaView = mediaViewLocal
                adView.callToActionView = adCta
                // Taps on the compose view go through ButtonClickRelay with the button and kind.
                // The button itself is never added to the view hierarchy here.
                composeView.setOnClickListener(ButtonClickRelay(adCta, kind))
                adView.addView(composeView)
                adView
            }

            else -> {
                val scope = arg as LazyListScope
                val config = third as VslStyleConfig
                val onCardClick = fifth as (VslBannerToolConfig) -> Unit
                val onToolClick = fourth as (VslToolConfig) -> Unit
                val banner = first as VslBannerToolConfig?
                if (banner?.isFeature != null) {
                    scope.item { ToolBannerCard(banner = banner, config = config, onClick = { onCardClick(banner) }) }
                }
                (second as List<VslToolConfig>?)?.forEach { tool ->
                    if (tool.isFeature != null) {
                        // A null tool list adds no items. Each tool's click passes that same tool
                        // to onToolClick.
                        scope.item { ToolItem(tool = tool, config = config, onClick = { onToolClick(tool) }) }
                    }
                }
                Unit
            }
        }
}
