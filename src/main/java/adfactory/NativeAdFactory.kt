package adfactory

import ads.config.NativeConfig
import ads.interstitial.AddItem
import ads.nativead.NativeAdManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.billing.paywall.PaywallUtils

/** The splash native's slot config: its units and layout, on when the splash native is. */
fun createNativeAdConfig(adUnitId: AddItem, isQ7Enabled: Boolean, templateResId: Int): NativeConfig =
    NativeConfig(adUnitId, templateResId, "", isQ7Enabled)

/** The native slot bound to [lifecycleOwner] (PaywallUtils.createNativeAdView). */
fun createNativeAdView(context: Context, lifecycleOwner: LifecycleOwner, config: NativeConfig): NativeAdManager =
    PaywallUtils.createNativeAdView(context, lifecycleOwner, config)
