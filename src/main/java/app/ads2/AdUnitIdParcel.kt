/*
 * Parcelable value holding one ad unit id. writeToParcel writes only that string, and equals and
 * hashCode compare only it. Rebuilding from a parcel goes through an IndexedCreator.
 */
package app.ads2

import android.os.Parcel
import android.os.Parcelable

import parcelables.IndexedCreator

/**
 * Parcelable wrapper storing a single ad unit id string.
 */
class AdUnitIdParcel(
    @JvmField val adUnitId: String,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnitId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnitIdParcel) return false

        if (adUnitId != other.adUnitId) return false

        return true
    }

    override fun hashCode(): Int {
        return adUnitId.hashCode()
    }

    override fun toString(): String {
        return "OnlyId(adUnitId=$adUnitId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnitIdParcel> = IndexedCreator(15)
    }
}
