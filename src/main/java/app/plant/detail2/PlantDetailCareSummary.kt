/*
 * Wraps an optional care summary and a type string as a PlantDataState that can be written to a
 * Parcel. equals, hashCode and toString all use both fields, and the write order must match what
 * the shared creator reads back.
 */
package app.plant.detail2

import parcel.ParcelableCreatorFactory
import plant.detail.PlantDetailFeatureCareSummary as PlantCare

import android.os.Parcel
import android.os.Parcelable

class PlantDetailCareSummary(
     val care: PlantCare?,
     val typeDetail: String?
) : PlantDataState(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlantDetailCareSummary) return false
        if (care != other.care) return false
        if (typeDetail != other.typeDetail) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two instances with both fields null both hash to 0, in step
        // with equals.
        var result = care?.hashCode() ?: 0
        result = 31 * result + (typeDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlantDetailCareSummary(care=$care, typeDetail=$typeDetail)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0 or 1 marker tells the reader whether care data follows. The string is written
        // last, so reading must use this same order.
        if (care == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            care.writeToParcel(dest, flags)
        }
        dest.writeString(typeDetail)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlantDetailCareSummary> =
            ParcelableCreatorFactory(21) as Parcelable.Creator<PlantDetailCareSummary>
    }
}
