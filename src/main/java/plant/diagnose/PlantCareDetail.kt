/*
 * Parcelable care entry; @Parcelize generates its parcel reading and writing code.
 */
package plant.diagnose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlantCareDetail(
    val detailDescription: String,
    val type: String,
    val careType: String
) : Parcelable
