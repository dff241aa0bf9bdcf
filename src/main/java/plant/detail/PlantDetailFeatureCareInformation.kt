/*
 * Groups care details under a tag and parcels the tag, then the list size, then each detail
 * inline.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailFeatureCareInformation(
  val tag: String,
  val careInformation: ArrayList<PlantDetailFeatureCareDetail>,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(tag)
    // Example: two details write the tag, 2, then six strings. An empty list writes just 0, so a
    // reader knows how many entries to read.
    parcel.writeInt(careInformation.size)
    careInformation.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(18)
  }
}
