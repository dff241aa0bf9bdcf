/*
 * Holds one list of ScheduleModel entries for each of seven fields and passes them through an
 * Android Parcel. The parcel constructor reads the seven lists in exactly the order writeToParcel
 * writes them. A parcel has no field tags, so reordering either side puts every later list into
 * the wrong field. Each list is written as its count followed by its items, and each item uses
 * ScheduleModel's own parcel format.
 */
package com.elrino.identify.model.information

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ScheduleInLanguageModel(
    val ar: List<ScheduleModel> = listOf(),
    val en: List<ScheduleModel> = listOf(),
    val es: List<ScheduleModel> = listOf(),
    val fr: List<ScheduleModel> = listOf(),
    val hi: List<ScheduleModel> = listOf(),
    val pa: List<ScheduleModel> = listOf(),
    val pt: List<ScheduleModel> = listOf(),
) : Parcelable {
    /**
     * Reads ar through pt in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        readScheduleList(parcel),
        readScheduleList(parcel),
        readScheduleList(parcel),
        readScheduleList(parcel),
        readScheduleList(parcel),
        readScheduleList(parcel),
        readScheduleList(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeScheduleList(dest, ar, flags)
        writeScheduleList(dest, en, flags)
        writeScheduleList(dest, es, flags)
        writeScheduleList(dest, fr, flags)
        writeScheduleList(dest, hi, flags)
        writeScheduleList(dest, pa, flags)
        writeScheduleList(dest, pt, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it rebuilds the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleInLanguageModel> {
        override fun createFromParcel(parcel: Parcel): ScheduleInLanguageModel {
            return ScheduleInLanguageModel(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleInLanguageModel?> {
            return arrayOfNulls(size)
        }

        // Lists are stored as their size followed by each item, without null markers
        private fun readScheduleList(parcel: Parcel): List<ScheduleModel> {
            // The count sizes the list up front, so a count of zero gives an empty list, and a
            // negative count throws from the ArrayList constructor.
            val size = parcel.readInt()
            val list = ArrayList<ScheduleModel>(size)
            var index = 0
            while (index != size) {
                list.add(ScheduleModel.CREATOR.createFromParcel(parcel))
                index++
            }
            return list
        }

        private fun writeScheduleList(dest: Parcel, list: List<ScheduleModel>, flags: Int) {
            // Writes the count that readScheduleList expects, so an empty list is stored as just
            // 0.
            dest.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(dest, flags)
            }
        }
    }

}
