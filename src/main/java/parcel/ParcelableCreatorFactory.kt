package parcel

import android.os.Parcel
import android.os.Parcelable
import app.plant.detail2.PlantDetailCareSummary
import app.plant.detail2.PlantDetailDiagnoseSummary
import plant.detail.PlantDetailFeatureCareSummary
import plant.detail.PlantDetailFeatureDiagnoseSummary

/**
 * One creator shared by the plant detail data states; kind picks the type. Each is written as a
 * 0/1 flag, the inline summary when the flag is 1, then typeDetail.
 */
class ParcelableCreatorFactory(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        21 -> PlantDetailCareSummary(
            if (parcel.readInt() == 0) null else PlantDetailFeatureCareSummary.CREATOR.createFromParcel(parcel) as PlantDetailFeatureCareSummary,
            parcel.readString(),
        )
        22 -> PlantDetailDiagnoseSummary(
            if (parcel.readInt() == 0) null else PlantDetailFeatureDiagnoseSummary.CREATOR.createFromParcel(parcel) as PlantDetailFeatureDiagnoseSummary,
            parcel.readString(),
        )
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
