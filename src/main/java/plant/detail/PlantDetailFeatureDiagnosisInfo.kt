/*
 * Describes a diagnosed condition by its names, signal, reason and cure, parcelled as six strings
 * in field order.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailFeatureDiagnosisInfo(
  val name: String,
  val commonName: String,
  val scienceName: String,
  val signal: String,
  val reason: String,
  val cure: String
) : Parcelable {
  /**
   * Inside a diagnose summary these six strings follow the basic info's seven, so changing their
   * order or count here shifts that layout.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(commonName)
    parcel.writeString(scienceName)
    parcel.writeString(signal)
    parcel.writeString(reason)
    parcel.writeString(cure)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(21)
  }
}
