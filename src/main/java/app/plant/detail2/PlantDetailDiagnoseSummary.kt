/*
 * Wraps an optional diagnose summary and a type string as a PlantDataState that can be written to
 * a Parcel, in the same way as PlantDetailCareSummary. equals and hashCode use both fields, so
 * equal instances share a hash.
 */
package app.plant.detail2

import parcel.ParcelableCreatorFactory
import plant.detail.PlantDetailFeatureDiagnoseSummary as PlantDiagnose

import android.os.Parcel
import android.os.Parcelable

class PlantDetailDiagnoseSummary(
     val diagnose: PlantDiagnose?,
     val typeDetail: String?
) : PlantDataState(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlantDetailDiagnoseSummary) return false
        if (diagnose != other.diagnose) return false
        if (typeDetail != other.typeDetail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = diagnose?.hashCode() ?: 0
        // Example: a diagnose hash h with typeDetail null gives 31*h, and both fields null give 0.
        result = 31 * result + (typeDetail?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker 0 means no diagnose payload follows. Marker 1 means the payload is written inline
        // before the string, and the reader must consume them in this order.
        when (diagnose) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                diagnose.writeToParcel(dest, flags)
            }
        }
        dest.writeString(typeDetail)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlantDetailDiagnoseSummary> =
            ParcelableCreatorFactory(22) as Parcelable.Creator<PlantDetailDiagnoseSummary>
    }

    override fun toString(): String {
        return "PlantDetailDiagnoseSummary(diagnose=$diagnose, typeDetail=$typeDetail)"
    }
}
