/*
 * Holds a plant's common and scientific names, either of which may be null, and flattens them into
 * an Android Parcel.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnosePlantName(
    val commonName: String?,
    val scienceName: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commonName)
        dest.writeString(scienceName)
    }

    companion object CREATOR : Parcelable.Creator<DiagnosePlantName> {
        /**
         * Reads the strings in the same order writeToParcel wrote them, so swapping either side
         * would exchange the names.
         */
        override fun createFromParcel(parcel: Parcel) = DiagnosePlantName(commonName = parcel.readString(), scienceName = parcel.readString())
        override fun newArray(size: Int): Array<DiagnosePlantName?> {
            return arrayOfNulls(size)
        }
    }
}
