package ads.interstitial

import android.os.Parcelable

/**
 * The ad unit ids one interstitial request tries in order: one (AdUnitIdSingle), two
 * (AdUnitIdDouble: high then low priority) or three (AdUnitIdTriple).
 */
sealed interface AddItem : Parcelable
