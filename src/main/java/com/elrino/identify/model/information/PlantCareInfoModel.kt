/*
 * Holds one plant's care record as a data class that can travel through Android Parcels.
 * writeToParcel writes the 23 fields in declaration order: plain strings directly, the image list
 * as a string list, and each nested model through its own writeToParcel. The secondary
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order.
 * Adding, removing or reordering a field on one side without the other shifts every later read.
 */
package com.elrino.identify.model.information

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default (an empty string, an empty list or a default-built nested model),
 * so calling the constructor with no arguments builds an all-empty record.
 */
data class PlantCareInfoModel(
    val id: String = "",
    val avatar: String = "",
    val category: String = "",
    val description: String = "",
    val difficulty: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val family: String = "",
    val genus: String = "",
    val hardinessZone: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val hibernation: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val humidity: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val images: List<String> = emptyList(),
    val lighting: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val plantCareSchedule: ScheduleInLanguageModel = ScheduleInLanguageModel(),
    val pot: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val prune: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val repot: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val soil: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val speciesCommonName: String = "",
    val speciesFullScientificName: String = "",
    val speciesScientificName: String = "",
    val temperature: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
    val toxic: String = "",
    val water: DataDescriptionFullLanguageModel = DataDescriptionFullLanguageModel(),
) : Parcelable {
    /**
     * Each readString()!! throws NullPointerException if the slot it reads holds null. Nested
     * models are read in place with no presence flag, which matches writeToParcel calling their
     * writeToParcel directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        ScheduleInLanguageModel.CREATOR.createFromParcel(parcel),
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        DataDescriptionFullLanguageModel.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order here is the contract for the constructor above. For example, difficulty is
     * the fifth item written, so it must be the fifth item read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(category)
        parcel.writeString(description)
        // Nested models are written inline with no class name or null marker, so the reader has to
        // know which type sits at each position.
        difficulty.writeToParcel(parcel, flags)
        parcel.writeString(family)
        parcel.writeString(genus)
        hardinessZone.writeToParcel(parcel, flags)
        hibernation.writeToParcel(parcel, flags)
        humidity.writeToParcel(parcel, flags)
        // Paired with createStringArrayList on the read side, so an empty list comes back as an
        // empty ArrayList.
        parcel.writeStringList(images)
        lighting.writeToParcel(parcel, flags)
        plantCareSchedule.writeToParcel(parcel, flags)
        pot.writeToParcel(parcel, flags)
        prune.writeToParcel(parcel, flags)
        repot.writeToParcel(parcel, flags)
        soil.writeToParcel(parcel, flags)
        parcel.writeString(speciesCommonName)
        parcel.writeString(speciesFullScientificName)
        parcel.writeString(speciesScientificName)
        temperature.writeToParcel(parcel, flags)
        parcel.writeString(toxic)
        water.writeToParcel(parcel, flags)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PlantCareInfoModel> {
        override fun createFromParcel(parcel: Parcel): PlantCareInfoModel {
            return PlantCareInfoModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<PlantCareInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
