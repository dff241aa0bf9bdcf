/*
 * Serializes a disease record to a Parcel as an int marker guarding an optional nested
 * DiagnosePlantName, followed by three nullable strings, which the Parcel constructor reads back
 * in that same order.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseDisease(
    val diagnoseName: DiagnosePlantName?,
    val signal: String?,
    val diseaseReason: String?,
    val cure: String?
) : Parcelable {
    /**
     * Reads the marker first; 0 means no name was written, so the three strings follow directly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 1 comes before the nested name's own fields, and the reader checks it before
        // handing off to DiagnosePlantName.CREATOR.
        if (diagnoseName == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            diagnoseName?.writeToParcel(parcel, flags)
        }

        parcel.writeString(signal)
        parcel.writeString(diseaseReason)
        parcel.writeString(cure)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiagnoseDisease> {
            override fun createFromParcel(parcel: Parcel): DiagnoseDisease {
                return DiagnoseDisease(parcel)
            }

            override fun newArray(size: Int): Array<DiagnoseDisease?> {
                return arrayOfNulls(size)
            }
        }
    }
}
