package adfactory

import ads.interstitial.AddItem
import ads.nativead.NativeAdConfig
import ads.nativead.NativeAdManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.billing.paywall.PaywallUtils

/** The splash native's slot config: its units and layout, on when the splash native is (PaywallUtils.createNativeAdConfig). */
fun createNativeAdConfig(adUnitId: AddItem, isQ7Enabled: Boolean, templateResId: Int): NativeAdConfig =
    PaywallUtils.createNativeAdConfig(adUnitId, isQ7Enabled, templateResId)

/** The native slot bound to [lifecycleOwner] (PaywallUtils.createNativeAdView). */
fun createNativeAdView(context: Context, lifecycleOwner: LifecycleOwner, config: NativeAdConfig): NativeAdManager =
    PaywallUtils.createNativeAdView(context, lifecycleOwner, config)
