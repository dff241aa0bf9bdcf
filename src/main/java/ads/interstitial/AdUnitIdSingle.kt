/*
 * Parcelable holder for one ad unit id, written as a single string.
 */
package ads.interstitial

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdSingle(val adUnitId: String) : AddItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnitId)
    }

    companion object {
        /**
         * Kind 1 makes ParcelableCreatorFactory read back exactly one string.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnitIdSingle> = ParcelableCreatorFactory(1) as Parcelable.Creator<AdUnitIdSingle>
    }
}
