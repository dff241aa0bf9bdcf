/*
 * Combines an optional plant model with specific and summary care lists. It writes a presence
 * flag, then each list as a size followed by its items inline.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailFeatureCareSummary(
  val detail: PlantDetailsFeatureModel?,
  val specificInformation: ArrayList<PlantDetailFeatureCareInformation>,
  val summaryInformation: ArrayList<PlantDetailFeatureCareDetail>,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.let {
      if (detail == null) {
        // 0 means no detail follows; 1 means a full PlantDetailsFeatureModel comes next, so a
        // reader must check this int first.
        it.writeInt(0)
      } else {
        it.writeInt(1)
        detail.writeToParcel(it, flags)
      }
    }
    // Example: no detail, one specific group and no summary items write 0, 1, that group, then 0.
    parcel.writeInt(specificInformation.size)
    specificInformation.forEach { info -> info.writeToParcel(parcel, flags) }
    parcel.writeInt(summaryInformation.size)
    summaryInformation.forEach { info -> info.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(19)
  }
}
