/*
 * Pairs a label string resource with its text value and parcels them as an int followed by a
 * string.
 */
package app.plant.ui2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ScientificInfo(
    @StringRes
    val name: Int,
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScientificInfo> {
        override fun createFromParcel(parcel: Parcel): ScientificInfo {
            return ScientificInfo(
                parcel.readInt(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<ScientificInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeString(value)
    }
}
