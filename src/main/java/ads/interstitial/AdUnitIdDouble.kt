/*
 * Parcelable pair of ad unit ids. writeToParcel writes high priority then low, and creator kind 0
 * reads them back in that same order.
 */
package ads.interstitial

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdDouble(val adUnitIdHighPriority: String, val adUnitIdLowPriority: String) :
    AddItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnitIdHighPriority)
        dest.writeString(adUnitIdLowPriority)
    }

    companion object {
        /**
         * Kind 0 selects the two-string branch of ParcelableCreatorFactory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnitIdDouble> = ParcelableCreatorFactory(0) as Parcelable.Creator<AdUnitIdDouble>
    }
}
