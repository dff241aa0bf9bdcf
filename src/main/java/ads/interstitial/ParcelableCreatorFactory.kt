/*
 * A single Parcelable.Creator shared by the three ad unit id holders, branching on kind. Kind 0
 * builds a double, kind 1 a single, and any other kind a triple, each reading strings in write
 * order.
 */
package ads.interstitial

import android.os.Parcel
import android.os.Parcelable

class ParcelableCreatorFactory(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The !! throws if a string read back is null.
        0 -> AdUnitIdDouble(parcel.readString()!!, parcel.readString()!!)
        1 -> AdUnitIdSingle(parcel.readString()!!)
        else -> AdUnitIdTriple(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<AdUnitIdDouble>(size) as Array<Any?>
        1 -> arrayOfNulls<AdUnitIdSingle>(size) as Array<Any?>
        else -> arrayOfNulls<AdUnitIdTriple>(size) as Array<Any?>
    }
}
