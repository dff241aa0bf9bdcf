/*
 * Describes one schedule entry with its action, notification texts and optional repeat and
 * timeOfDay values, and writes it to a Parcel field by field so the companion can rebuild it by
 * reading in the same order.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseSchedule(
    val action: String?,
    val notificationMessages: List<String>,
    val repeat: Int?,
    val timeOfDay: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeStringList(notificationMessages)
        // Each nullable int gets a presence flag first: 1 followed by the value, or 0 alone. For
        // repeat = 3 and timeOfDay = null the tail is 1, 3, 0.
        if(repeat != null) {
            dest.writeInt(1)
            dest.writeInt(repeat)
        } else {
            dest.writeInt(0)
        }
        if(timeOfDay != null) {
            dest.writeInt(1)
            dest.writeInt(timeOfDay)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseSchedule> {
        override fun createFromParcel(parcel: Parcel): DiagnoseSchedule {
            // Constructor arguments are evaluated left to right, so each flag is read just before
            // its value, mirroring writeToParcel.
            return DiagnoseSchedule(
                action = parcel.readString(),
                notificationMessages = parcel.createStringArrayList()!!,
                repeat = if(parcel.readInt() == 0) null else parcel.readInt(),
                timeOfDay = if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DiagnoseSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
