/*
 * Wraps one ad unit id as a value: two instances are equal, and hash alike, exactly when their ids
 * are equal.
 */
package ads.model

import ads.interstitial.AddItem as ParcelableState

class BannerAd(public val adUnitId: ParcelableState) : SplashBannerAd {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAd) return false

        if (adUnitId != other.adUnitId) return false

        return true
    }

    public override fun hashCode(): Int {
        return adUnitId.hashCode()
    }

    public override fun toString(): String {
        // The printed label reads Banner, not BannerAd.
        return "Banner(adUnitId=${adUnitId})"
    }
}
