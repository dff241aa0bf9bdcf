/*
 * Holds the information section, made up of a name, scientific details, photo strings and an about
 * text, and writes these fields to a Parcel in a fixed order that the creator reads back in the
 * same order.
 */
package app.plant.ui2

import android.os.Parcel
import android.os.Parcelable

data class PlantInformation(
    val name: String,
    val scientificInfos: List<ScientificInfo>,
    val photos: List<String>,
    val about: String,
) : PlantDetailSection(
    type = DetailType.INFORMATION
), Parcelable {
    companion object CREATOR : Parcelable.Creator<PlantInformation> {
        override fun createFromParcel(parcel: Parcel): PlantInformation {
            return PlantInformation(
                name = parcel.readString().toString(),
                scientificInfos = mutableListOf<ScientificInfo>().apply {
                    // Reads the count written before the scientific entries; a count of 0 yields
                    // an empty list.
                    repeat(parcel.readInt()) { add(ScientificInfo.CREATOR.createFromParcel(parcel)) }
                },
                photos = mutableListOf<String>().apply {
                    parcel.readStringList(this)
                },
                about = parcel.readString().toString(),
            )
        }

        override fun newArray(size: Int): Array<PlantInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is name, count, each scientific entry, photos, then about; changing it
     * without changing createFromParcel misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(scientificInfos.size)
        scientificInfos.forEach { it.writeToParcel(dest, flags) }
        dest.writeStringList(photos)
        dest.writeString(about)
    }
}
