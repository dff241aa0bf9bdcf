/*
 * Holds the characteristics section, a list of factors plus a single risks factor, and writes it
 * to a Parcel as count, then factors, then risks.
 */
package app.plant.ui2

import android.os.Parcel
import android.os.Parcelable

data class PlantCharacteristics(
    val characteristics: List<Factor>,
    val risks: Factor,
) : PlantDetailSection(type = DetailType.CHARACTERISTICS), Parcelable {
    companion object CREATOR : Parcelable.Creator<PlantCharacteristics> {
        override fun createFromParcel(parcel: Parcel): PlantCharacteristics {
            return PlantCharacteristics(
                characteristics = mutableListOf<Factor>().apply {
                    // The count is read first and exactly that many factors are consumed before
                    // the risks factor, so with 3 characteristics the risks factor is the fourth
                    // factor read.
                    repeat(parcel.readInt()) { add(Factor.CREATOR.createFromParcel(parcel)) }
                },
                risks = Factor.CREATOR.createFromParcel(parcel),
            )

        }

        override fun newArray(size: Int): Array<PlantCharacteristics?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(characteristics.size)
        characteristics.forEach { it.writeToParcel(dest, flags) }
        risks.writeToParcel(dest, flags)
    }
}
