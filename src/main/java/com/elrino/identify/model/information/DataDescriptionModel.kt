/*
 * Pairs a description text with a type string, both defaulting to empty, and parcels them as two
 * strings in that order.
 */
package com.elrino.identify.model.information

import android.os.Parcel
import android.os.Parcelable

data class DataDescriptionModel(
    val detailDescription: String = "",
    val type: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailDescription)
        parcel.writeString(type)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataDescriptionModel> {
        override fun createFromParcel(parcel: Parcel): DataDescriptionModel {
            // The !! operators assume non-null strings. writeToParcel always writes non-null
            // values here, but a parcel carrying null in either slot would throw
            // NullPointerException.
            return DataDescriptionModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataDescriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
