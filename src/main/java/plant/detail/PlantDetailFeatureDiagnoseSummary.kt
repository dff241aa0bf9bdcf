/*
 * Bundles a plant's basic info, its diagnosis and its image list, parcelled in that order.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailFeatureDiagnoseSummary(
  val basicInfo: PlantDetailFeatureBasicInfo,
  val diagnosis: PlantDetailFeatureDiagnosisInfo,
  val images: List<String>
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Written inline with no marker: seven basic strings, six diagnosis strings, then the image
    // list via writeStringList.
    basicInfo.writeToParcel(parcel, flags)
    diagnosis.writeToParcel(parcel, flags)
    parcel.writeStringList(images)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(20)
  }
}
