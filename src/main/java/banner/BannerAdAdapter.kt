package banner

import adevents.AdEventListener
import ads.AdViewPopulateConfig
import ads.AdViewRequest
import ads.LoadCallback
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A banner network's loader (the banner base the shrunk build merged into app.ads.util.AdUtils,
 * which stays out): loadAd loads a request and resumes the callback with a SuccessResult or an
 * ErrorResult; populateBannerContainer puts a loaded banner into its container.
 */
abstract class BannerAdAdapter {
    abstract fun loadAd(request: AdViewRequest, callback: LoadCallback, listener: AdEventListener)

    /**
     * The banner fills the container's width at its bottom, below an optional divider line (top,
     * bottom or both); a banner already in the container is left as it is.
     */
    open fun populateBannerContainer(populateConfig: AdViewPopulateConfig, result: SuccessResult) {
        val container = populateConfig.bannerViewGroup
        val bannerView: View = (result.ad as AdOptions).adView
        if (container.indexOfChild(bannerView) != -1) return
        container.setBackgroundColor(populateConfig.backgroundColor)
        val divider = populateConfig.bannerDivider
        val dividerHeight =
            if (divider != ActivityRequest.NONCE) Math.max(1, container.resources.displayMetrics.density.toInt()) else 0
        container.removeAllViews()
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        )
        params.setMargins(0, dividerHeight, 0, 0)
        container.addView(bannerView, params)
        if (divider == ActivityRequest.TOP || divider == ActivityRequest.BOTH) {
            container.addView(dividerView(container), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dividerHeight, Gravity.TOP))
        }
        if (divider == ActivityRequest.BOTTOM || divider == ActivityRequest.BOTH) {
            container.addView(dividerView(container), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dividerHeight, Gravity.BOTTOM))
        }
    }

    private fun dividerView(container: ViewGroup) = View(container.context).apply { setBackgroundColor(0xFFE1E1E1.toInt()) }
}
