/*
 * Holds one DataDescriptionModel per language code, each defaulting to an empty model, and moves
 * them through a Parcel. No presence flags are written because every field is non-null. The seven
 * models are written back to back and read in the same ar-to-pt order.
 */
package com.elrino.identify.model.information

import android.os.Parcel
import android.os.Parcelable

data class DataDescriptionFullLanguageModel(
    val ar: DataDescriptionModel = DataDescriptionModel(),
    val en: DataDescriptionModel = DataDescriptionModel(),
    val es: DataDescriptionModel = DataDescriptionModel(),
    val fr: DataDescriptionModel = DataDescriptionModel(),
    val hi: DataDescriptionModel = DataDescriptionModel(),
    val pa: DataDescriptionModel = DataDescriptionModel(),
    val pt: DataDescriptionModel = DataDescriptionModel()
    ) : Parcelable {

    /**
     * This order must match the constructor argument order in createFromParcel, because position
     * alone ties each value to its language.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ar.writeToParcel(parcel, flags)
        en.writeToParcel(parcel, flags)
        es.writeToParcel(parcel, flags)
        fr.writeToParcel(parcel, flags)
        hi.writeToParcel(parcel, flags)
        pa.writeToParcel(parcel, flags)
        pt.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataDescriptionFullLanguageModel> {
        override fun createFromParcel(parcel: Parcel): DataDescriptionFullLanguageModel {
            // One creator is reused for all seven reads. Each call consumes exactly what one
            // nested writeToParcel wrote, leaving the parcel positioned at the next language.
            val creator = DataDescriptionModel.CREATOR
            return DataDescriptionFullLanguageModel(
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DataDescriptionFullLanguageModel?> {
            return arrayOfNulls(size)
        }
    }
}
