/*
 * Bundles an optional Int id with seven optional DiagnoseDisease slots and flattens them into a
 * Parcel. Each field is preceded by an int marker, 0 for null and 1 for present, and the Parcel
 * constructor consumes markers and payloads in exactly the declaration order that writeToParcel
 * uses. Adding, removing or reordering a field therefore means changing both sides together, or
 * later fields are read from the wrong offsets.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseDiseaseTranslate(
    val id: Int?,
    val en: DiagnoseDisease?,
    val fr: DiagnoseDisease?,
    val hi: DiagnoseDisease?,
    val es: DiagnoseDisease?,
    val pt: DiagnoseDisease?,
    val ar: DiagnoseDisease?,
    val pa: DiagnoseDisease?
) : Parcelable {
    /**
     * Example: id 7 with only fr set is read as 1 and 7, then 0 for en, then 1 and fr's disease
     * data, then five 0 markers.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDisease.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id payload is an int written only after marker 1, so a null id takes a single int.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            id?.let { parcel.writeInt(it) }
        }

        if (en == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            en?.writeToParcel(parcel, flags)
        }

        if (fr == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fr?.writeToParcel(parcel, flags)
        }

        if (hi == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hi?.writeToParcel(parcel, flags)
        }

        if (es == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            es?.writeToParcel(parcel, flags)
        }

        if (pt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pt?.writeToParcel(parcel, flags)
        }

        if (ar == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ar?.writeToParcel(parcel, flags)
        }

        if (pa == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pa?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiagnoseDiseaseTranslate> {
            override fun createFromParcel(parcel: Parcel): DiagnoseDiseaseTranslate {
                return DiagnoseDiseaseTranslate(parcel)
            }

            override fun newArray(size: Int): Array<DiagnoseDiseaseTranslate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
