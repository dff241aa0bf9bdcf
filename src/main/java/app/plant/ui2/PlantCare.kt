/*
 * Holds the care section's factors and writes them to a Parcel as a count followed by each factor,
 * so the creator can rebuild them in the same order.
 */
package app.plant.ui2

import android.os.Parcel
import android.os.Parcelable

data class PlantCare(val care: List<Factor>) : PlantDetailSection(type = DetailType.CARE), Parcelable {
    companion object CREATOR : Parcelable.Creator<PlantCare> {
        override fun createFromParcel(parcel: Parcel): PlantCare {
            val care = mutableListOf<Factor>().apply {
                // Reads the leading count, then exactly that many factors; a count of 0 gives an
                // empty list.
                repeat(parcel.readInt()) { add(Factor.CREATOR.createFromParcel(parcel)) }
            }
            return PlantCare(care = care)
        }

        override fun newArray(size: Int): Array<PlantCare?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in step with the reader: the count goes first, then each factor in list order.
        dest.writeInt(care.size)
        care.forEach { it.writeToParcel(dest, flags) }
    }
}
