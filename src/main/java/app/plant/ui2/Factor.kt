/*
 * Holds one icon, name, value and description entry and writes it into a Parcel; the CREATOR must
 * read the four fields back in this same order.
 */
package app.plant.ui2

import android.os.Parcel
import android.os.Parcelable

data class Factor(val iconRes: Int, val name: Int, val value: String, val description: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconRes)
        dest.writeInt(name)
        dest.writeString(value)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Factor> =
            media.AddItem(18)
    }
}
