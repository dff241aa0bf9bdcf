/*
 * Parcelable triple of ad unit ids written high, medium, low. The factory must read them in that
 * same order, or the fields come back swapped.
 */
package ads.interstitial

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdTriple(val adUnitIdHighPriority: String, val adUnitIdMediumPriority: String, val adUnitIdLowPriority: String) : AddItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnitIdHighPriority)
        dest.writeString(adUnitIdMediumPriority)
        dest.writeString(adUnitIdLowPriority)
    }

    companion object {
        /**
         * Kind 2 falls into the factory's else branch, which reads three strings.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnitIdTriple> = ParcelableCreatorFactory(2) as Parcelable.Creator<AdUnitIdTriple>
    }
}
