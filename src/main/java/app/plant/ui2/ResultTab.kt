/*
 * Pairs a tab label resource with a detail type and parcels the type by its enum name rather than
 * its ordinal.
 */
package app.plant.ui2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ResultTab(
    @StringRes
    val nameRes: Int,
    val type: DetailType,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResultTab> {
        override fun createFromParcel(parcel: Parcel): ResultTab {
            val nameRes = parcel.readInt()
            val typeName = parcel.readString()
            return ResultTab(
                nameRes,
                DetailType.entries.first { it.name == typeName }
            )
        }

        override fun newArray(size: Int): Array<ResultTab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nameRes)
        dest.writeString(type.name)
    }

}
