/*
 * Carries an answer's title and optional description as Int values plus a selection flag, and can
 * be passed through a Parcel.
 */
package app.vsl.model

import android.os.Parcel
import android.os.Parcelable
import parcelables.IndexedCreator as ParcelableCreator

data class VslTemplate2AnswerModel(
    val title: Int,
    val description: Int?,
    val isSelected: Boolean
) : Parcelable {

    /**
     * The write order is title, a 0/1 presence marker, the description only when the marker is 1,
     * then isSelected as 0/1. The creator must read in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(description)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VslTemplate2AnswerModel> = ParcelableCreator(27)
    }
}
