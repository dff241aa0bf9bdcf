package media

import android.os.Parcel
import android.os.Parcelable
import app.plant.ui2.Factor

/**
 * The Parcelable creator Factor.CREATOR names (kind 18): reads the fields back in the order
 * Factor.writeToParcel writes them (iconRes, name, value, description).
 */
class AddItem(private val kind: Int) : Parcelable.Creator<Factor> {
    override fun createFromParcel(source: Parcel): Factor =
        Factor(source.readInt(), source.readInt(), source.readString() ?: "", source.readString() ?: "")

    override fun newArray(size: Int): Array<Factor?> = arrayOfNulls(size)
}
