/*
 * Holds a language entry with an optional flag, a name and a code that can be passed through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package model.language

import android.os.Parcel
import android.os.Parcelable
import model.LanguageItem

data class VslTemplate4LanguageModel(
    val flag: Int?,
    val languageName: String,
    override val languageCode: String
) : Parcelable, LanguageItem {

    // implementation for Parcelable
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Layout: an int marker, 0 for a null flag or 1 followed by the flag, then name, then code.
     * The constructor reads them back in this order and uses !! on both strings, so a null read
     * there throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a marker int tells whether the optional flag follows
        if (flag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(flag)
        }
        dest.writeString(languageName)
        dest.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<VslTemplate4LanguageModel> {
        override fun createFromParcel(parcel: Parcel): VslTemplate4LanguageModel {
            return VslTemplate4LanguageModel(parcel)
        }

        override fun newArray(size: Int): Array<VslTemplate4LanguageModel?> {
            // The array starts filled with nulls for the caller to populate.
            return arrayOfNulls(size)
        }
    }
}
