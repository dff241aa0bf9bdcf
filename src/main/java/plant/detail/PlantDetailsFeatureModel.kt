/*
 * Holds a plant's identity, taxonomy, description, images and toxicity, and parcels them in field
 * order. PlantDetailFeatureCareSummary writes it inline after a presence flag.
 */
package plant.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailsFeatureModel(
  val id: String,
  val avatar: String,
  val category: String,
  val commonName: String,
  val speciesCommonName: String,
  val speciesFullScientificName: String,
  val speciesScientificName: String,
  val genus: String,
  val family: String,
  val description: String,
  val images: List<String>,
  val toxic: String,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(avatar)
    parcel.writeString(category)
    parcel.writeString(commonName)
    parcel.writeString(speciesCommonName)
    parcel.writeString(speciesFullScientificName)
    parcel.writeString(speciesScientificName)
    parcel.writeString(genus)
    parcel.writeString(family)
    parcel.writeString(description)
    // The image list sits between description and toxic, so a reader takes ten strings, then the
    // list, then one last string.
    parcel.writeStringList(images)
    parcel.writeString(toxic)
  }

  /**
   * 0 declares no file descriptors among the written contents.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = x_2(22)
  }
}
