/*
 * Carries a plant diagnosis result, with optional care info and disease data, between Android
 * components through a Parcel. writeToParcel and Creator.createFromParcel must visit fields in the
 * same order. Each nullable non-string value is preceded by an int flag, 0 for null and 1 for
 * present. Nested objects are written and read by their own parcel methods. The base id is
 * plantId, or 0 when plantId is null.
 */
package com.elrino.identify.model

import android.os.Parcel
import android.os.Parcelable
import com.elrino.identify.model.diagnose.DiagnoseDiseaseTranslate
import com.elrino.identify.model.diagnose.DiagnosePlantCareInfo

data class DiagnosePlantModel(
    val avatar: String?,
    val commonName: String?,
    val confidence: Double?,
    val description: String?,
    val family: String?,
    val genus: String?,
    val images:List<String> = arrayListOf(),
    val scientificName: String?,
    val plantId: Int?,
    val plantCareInfo: DiagnosePlantCareInfo?,
    val diseaseName:String?,
    val diseaseID:String?,
    val plantDisease: DiagnoseDiseaseTranslate?
): PlantInformation(plantId ?: 0), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(avatar)
            writeString(commonName)
            // The flag is needed because a raw double cannot hold null. For example, confidence
            // 0.87 writes 1 and then 0.87, while null writes only 0.
            if (confidence == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(confidence)
            }
            writeString(description)
            writeString(family)
            writeString(genus)
            // images is non-null, so the reader's createStringArrayList()!! always finds a list,
            // possibly an empty one.
            writeStringList(images)
            writeString(scientificName)
            if (plantId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(plantId)
            }
            if (plantCareInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes its fields inline into the same parcel, so its reader
                // must consume exactly those bytes before diseaseName is read.
                plantCareInfo.writeToParcel(dest, flags)
            }
            writeString(diseaseName)
            writeString(diseaseID)
            if (plantDisease == null) {
                writeInt(0)
            } else {
                writeInt(1)
                plantDisease.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DiagnosePlantModel> {
        override fun createFromParcel(parcel: Parcel): DiagnosePlantModel {
            // Arguments are read by position in the order writeToParcel wrote them, so reordering
            // either side shifts every later field.
            return DiagnosePlantModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DiagnosePlantCareInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DiagnoseDiseaseTranslate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DiagnosePlantModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosePlantModel> = Creator()
    }
}
