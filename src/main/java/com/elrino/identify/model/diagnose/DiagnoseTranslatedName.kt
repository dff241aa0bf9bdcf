/*
 * Carries up to seven optional DiagnosePlantName values, one per language-code property, and moves
 * them through an Android Parcel. writeToParcel emits the properties in the fixed order ar, en,
 * es, fr, hi, pa, pt, and CREATOR.createFromParcel reads them back in that same order. Reordering
 * either side, or adding a property to only one side, would misalign every later read. Nested
 * names are written by calling their own writeToParcel and read through DiagnosePlantName.CREATOR,
 * so no class name goes into the stream.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseTranslatedName(
    val ar: DiagnosePlantName?,
    val en: DiagnosePlantName?,
    val es: DiagnosePlantName?,
    val fr: DiagnosePlantName?,
    val hi: DiagnosePlantName?,
    val pa: DiagnosePlantName?,
    val pt: DiagnosePlantName?
) : Parcelable {

    // Each name is written as a presence flag (0/1) followed by its contents.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null name writes only the 0 flag and no body, so the reader must not call the nested
        // creator when it sees 0.
        if (ar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ar.writeToParcel(parcel, flags)
        }
        if (en == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            en.writeToParcel(parcel, flags)
        }
        if (es == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            es.writeToParcel(parcel, flags)
        }
        if (fr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fr.writeToParcel(parcel, flags)
        }
        if (hi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hi.writeToParcel(parcel, flags)
        }
        if (pa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pa.writeToParcel(parcel, flags)
        }
        if (pt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pt.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseTranslatedName> {
        override fun createFromParcel(parcel: Parcel): DiagnoseTranslatedName {
            // Kotlin evaluates constructor arguments left to right, so each readInt takes the flag
            // for the matching property just before that property's body is read. A 0 flag yields
            // null and reads nothing more, while any other value reads a full name.
            return DiagnoseTranslatedName(
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiagnosePlantName.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Builds an all-null array of the requested size, which the Parcel machinery fills when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<DiagnoseTranslatedName?> {
            return arrayOfNulls(size)
        }
    }
}
