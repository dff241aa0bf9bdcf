/*
 * Stores one scheduled action with its notification messages and two integer settings, and writes
 * them to a Parcel in declaration order. The parcel constructor asserts that the string and the
 * list are non-null, so a parcel holding null at either spot throws NullPointerException.
 */
package com.elrino.identify.model.information

import android.os.Parcel
import android.os.Parcelable

data class ScheduleModel(
    val action: String = "",
    val notificationMessages: List<String> = listOf(),
    val repeat: Int = 0,
    val timeOfDay: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the parcel constructor: string, string list, repeat, then
        // timeOfDay.
        dest.writeString(action)
        dest.writeStringList(notificationMessages)
        dest.writeInt(repeat)
        dest.writeInt(timeOfDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleModel> {
        override fun createFromParcel(parcel: Parcel): ScheduleModel {
            return ScheduleModel(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleModel?> {
            return arrayOfNulls(size)
        }
    }


}
