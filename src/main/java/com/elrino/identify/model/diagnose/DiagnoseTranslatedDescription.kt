/*
 * Holds one nullable DiagnoseDescription per language and flattens them into a Parcel.
 * writeToParcel writes a flag of 1 or 0 before each language in the order ar, en, es, fr, hi, pa,
 * pt. The parcel constructor reads each flag and body back in that same order. A null language
 * writes only its 0 flag, so the reader must not build a description for it. Any change to the
 * field order or the flag encoding must be made on both sides.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseTranslatedDescription(
    val ar: DiagnoseDescription?,
    val en: DiagnoseDescription?,
    val es: DiagnoseDescription?,
    val fr: DiagnoseDescription?,
    val hi: DiagnoseDescription?,
    val pa: DiagnoseDescription?,
    val pt: DiagnoseDescription?,
) : Parcelable {

    // Each description is preceded by a presence flag: 0 means null, anything else means present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiagnoseDescription.CREATOR.createFromParcel(parcel),
    )

    /**
     * Each present description writes its own data through its writeToParcel with the same flags,
     * so DiagnoseDescription controls that part of the layout. Example: with only en present, the
     * parcel holds 0, then 1 followed by en's data, then five 0 flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ar != null) {
            parcel.writeInt(1)
            ar.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (en != null) {
            parcel.writeInt(1)
            en.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (es != null) {
            parcel.writeInt(1)
            es.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (fr != null) {
            parcel.writeInt(1)
            fr.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (hi != null) {
            parcel.writeInt(1)
            hi.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (pa != null) {
            parcel.writeInt(1)
            pa.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (pt != null) {
            parcel.writeInt(1)
            pt.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the work to the flag-reading constructor, and newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<DiagnoseTranslatedDescription> {
        override fun createFromParcel(parcel: Parcel): DiagnoseTranslatedDescription {
            return DiagnoseTranslatedDescription(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseTranslatedDescription?> {
            return arrayOfNulls(size)
        }
    }
}
