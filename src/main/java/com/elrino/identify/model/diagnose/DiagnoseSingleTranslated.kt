/*
 * Holds one text in seven nullable language variants and carries it through an Android Parcel. The
 * parcel constructor reads the strings in exactly the order writeToParcel writes them, so both
 * lists must change together.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

/**
 * A single text translated into each supported language.
 */
data class DiagnoseSingleTranslated(
    val ar: String?,
    val en: String?,
    val es: String?,
    val fr: String?,
    val hi: String?,
    val pa: String?,
    val pt: String?,
) : Parcelable {
    /**
     * readString returns null for a string that was written as null, so missing translations stay
     * null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
        parcel.writeString(es)
        parcel.writeString(fr)
        parcel.writeString(hi)
        parcel.writeString(pa)
        parcel.writeString(pt)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DiagnoseSingleTranslated> {
        override fun createFromParcel(parcel: Parcel): DiagnoseSingleTranslated =
            DiagnoseSingleTranslated(parcel)

        override fun newArray(size: Int): Array<DiagnoseSingleTranslated?> = arrayOfNulls(size)
    }
}
