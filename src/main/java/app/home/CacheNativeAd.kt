/*
 * Wraps an optional native ad as a panel entry whose equality, hash and text form depend only on
 * that ad.
 */
package app.home

import app.ads.GardenNativeAdData
import app.home.HomeIntent as GardenPanel

// The key of this entry is always "home".
class CacheNativeAd(
  public val nativeAd: GardenNativeAdData?,
) : GardenPanel() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CacheNativeAd) return false
    // Two entries both holding null ads are equal, and hashCode adds zero for null to stay
    // consistent.
    return nativeAd == other.nativeAd
  }

  // 99460865 is "home".hashCode() * 31.
  override fun hashCode(): Int = 99460865 + (nativeAd?.hashCode() ?: 0)

  override fun toString(): String = "CacheNativeAd(key=home, nativeAd=$nativeAd)"
}
