package interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A loaded interstitial the first-open screens hold until they show it: the load fills [ad], the
 * show (or a failure) clears it with setAd(null).
 */
class LoadedInterstitialAd : InterstitialAdHolder() {
    @set:JvmName("assignAd")
    var ad: InterstitialAd? = null

    /** forceShowInterstitial's name for [ad]. */
    val interstitialAd: InterstitialAd? get() = ad

    /** The ad callbacks' name for setting [ad]. */
    fun setAd(ad: InterstitialAd?) {
        this.ad = ad
    }
}
