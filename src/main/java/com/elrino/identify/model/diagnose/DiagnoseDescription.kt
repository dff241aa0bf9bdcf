/*
 * Packs a two-string description into a Parcel and rebuilds it, writing and reading
 * detailDescription then type in one fixed order.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseDescription(
    val detailDescription: String,
    val type: String
) : Parcelable {
    /**
     * Reads fields in write order; readString() yields null for a null string and the !! then
     * throws, so both fields must have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailDescription)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiagnoseDescription> {
            override fun createFromParcel(parcel: Parcel): DiagnoseDescription {
                return DiagnoseDescription(parcel)
            }

            override fun newArray(size: Int): Array<DiagnoseDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
