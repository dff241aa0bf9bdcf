// The app's plant-detail parcelables' creator under the shrunk name it has (the shrinker merged them into a gms
// class): kind picks the type, fields read in writeToParcel order.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable
import plant.detail.PlantDetailFeatureBasicInfo
import plant.detail.PlantDetailFeatureCareDetail
import plant.detail.PlantDetailFeatureCareInformation
import plant.detail.PlantDetailFeatureCareSummary
import plant.detail.PlantDetailFeatureDiagnoseSummary
import plant.detail.PlantDetailFeatureDiagnosisInfo
import plant.detail.PlantDetailsFeatureModel

/**
 * The kind fixed at construction picks which of the seven types, 16 to 22, createFromParcel
 * builds. Any other kind fails only when a parcel is read, not when the creator is made.
 */
class x_2(private val kind: Int) : Parcelable.Creator<Any> {

    /**
     * A null string is read as an empty one, so the constructors always receive non-null text.
     */
    private fun Parcel.str(): String = readString() ?: ""

    /**
     * A list is read as its count followed by that many elements. A count of zero gives an empty
     * list.
     */
    private fun <T> Parcel.list(read: () -> T): ArrayList<T> {
        val size = readInt()
        val list = ArrayList<T>(size)
        repeat(size) { list.add(read()) }
        return list
    }

    override fun createFromParcel(parcel: Parcel): Any = read(kind, parcel)

    /**
     * Nested objects are read by calling read again with their own kind on the same parcel, so
     * their fields follow inline at the current position.
     */
    private fun read(kind: Int, p: Parcel): Any = when (kind) {
        16 -> PlantDetailFeatureBasicInfo(p.str(), p.str(), p.str(), p.str(), p.str(), p.str(), p.str())
        17 -> PlantDetailFeatureCareDetail(p.str(), p.str(), p.str())
        18 -> PlantDetailFeatureCareInformation(p.str(), p.list { read(17, p) as PlantDetailFeatureCareDetail })
        // Kind 19 reads an int flag first: 0 means a null model and no model data follows, while
        // any other value reads a kind-22 model inline. After that come the kind-18 list and then
        // the kind-17 list.
        19 -> PlantDetailFeatureCareSummary(
            if (p.readInt() == 0) null else read(22, p) as PlantDetailsFeatureModel,
            p.list { read(18, p) as PlantDetailFeatureCareInformation },
            p.list { read(17, p) as PlantDetailFeatureCareDetail },
        )
        // Kind 20 reads the basic info and the diagnosis info inline, then a string list; a null
        // list becomes an empty one.
        20 -> PlantDetailFeatureDiagnoseSummary(
            read(16, p) as PlantDetailFeatureBasicInfo,
            read(21, p) as PlantDetailFeatureDiagnosisInfo,
            p.createStringArrayList() ?: emptyList(),
        )
        21 -> PlantDetailFeatureDiagnosisInfo(p.str(), p.str(), p.str(), p.str(), p.str(), p.str())
        // The read order is ten strings, then a string list, then one final string, and the writer
        // must keep this order.
        22 -> PlantDetailsFeatureModel(
            p.str(), p.str(), p.str(), p.str(), p.str(), p.str(), p.str(), p.str(), p.str(), p.str(),
            p.createStringArrayList() ?: emptyList(), p.str(),
        )
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
