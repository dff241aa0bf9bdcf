/*
 * Holds an identified plant's details with non-null defaults and flattens them into a Parcel for
 * transfer between Android components. Every field is non-null, so values are written directly
 * with no presence flags. Creator reads them back in the identical order. The base id is plantId.
 */
package com.elrino.identify.model

import android.os.Parcel
import android.os.Parcelable
import com.elrino.identify.model.information.PlantCareInfoModel

data class PlantInfoModel(
    val avatar: String = "",
    val commonName: String = "",
    val confidence: Double = 0.0,
    val description: String = "",
    val family: String = "",
    val genus: String = "",
    val images:List<String> = emptyList(),
    val scientificName: String = "",
    val plantId: Int = 0,
    val plantCareInfo: PlantCareInfoModel = PlantCareInfoModel()
) : PlantInformation(plantId), Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(avatar)
            writeString(commonName)
            writeDouble(confidence)
            writeString(description)
            writeString(family)
            writeString(genus)
            writeStringList(images)
            writeString(scientificName)
            writeInt(plantId)
            // No flag precedes the care info because the reader always calls
            // PlantCareInfoModel.CREATOR, so the nested object must always be written.
            plantCareInfo.writeToParcel(dest,flags)
        }
    }

    class Creator : Parcelable.Creator<PlantInfoModel> {
        override fun createFromParcel(parcel: Parcel): PlantInfoModel {
            return PlantInfoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                PlantCareInfoModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlantInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantInfoModel> = Creator()
    }
}
