package app.ads.result

import android.view.View

/**
 * A loaded banner's view as the banner base puts it into its container (getAdView); [extra] is what
 * the network's loader keeps beside it (nothing for a MAX banner).
 */
open class AdViewData(private val adView: View, @JvmField val extra: Any?) {
    fun getAdView(): View = adView
}
