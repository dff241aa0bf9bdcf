/*
 * Carries basic identity and naming for a diseased plant and writes it to a Parcel as seven
 * strings, in field order.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailFeatureBasicInfo(
  val diseaseId: String,
  val plantId: String,
  val avatar: String,
  val name: String,
  val category: String,
  val commonName: String,
  val scienceName: String,
) : Parcelable {
  /**
   * Any reader must take the strings in exactly this order. PlantDetailFeatureDiagnoseSummary
   * writes this object inline as its first part.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(diseaseId)
    parcel.writeString(plantId)
    parcel.writeString(avatar)
    parcel.writeString(name)
    parcel.writeString(category)
    parcel.writeString(commonName)
    parcel.writeString(scienceName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(16)
  }
}
