/*
 * Holds one care entry and parcels it as three strings: detailDescription, type, careType.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailFeatureCareDetail(
  val detailDescription: String,
  val type: String,
  val careType: String,
) : Parcelable {

  /**
   * The care information and summary classes also write this inline, so this order fixes their
   * layout too.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(detailDescription)
    parcel.writeString(type)
    parcel.writeString(careType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(17)
  }
}
