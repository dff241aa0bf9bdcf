package parcelables

import android.os.Parcel
import android.os.Parcelable
import app.ads2.AdUnitIdParcel

/**
 * One creator shared by several parcelable types; kind picks the type. Kind 15 reads an
 * AdUnitIdParcel (its one string, in writeToParcel order).
 */
class IndexedCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        15 -> AdUnitIdParcel(parcel.readString()!!)
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        15 -> arrayOfNulls<AdUnitIdParcel>(size)
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    } as Array<T?>
}
