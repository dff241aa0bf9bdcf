/*
 * Holds four int font values, one per weight, as a Parcelable written as four ints in declaration
 * order.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class PickerFont(
    val regular: Int,
    val medium: Int,
    val semiBold: Int,
    val bold: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator must read these four ints back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(regular)
        dest.writeInt(medium)
        dest.writeInt(semiBold)
        dest.writeInt(bold)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerFont> = ParcelCreatorFactory(26)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerFont) return false

        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (semiBold != other.semiBold) return false
        if (bold != other.bold) return false

        return true
    }

    /**
     * With regular=1, medium=2, semiBold=3 and bold=4, the hash builds as 1, 33, 1026, 31810;
     * swapping two field values changes the result, so field order matters.
     */
    override fun hashCode(): Int {
        var result = regular
        result = 31 * result + medium
        result = 31 * result + semiBold
        result = 31 * result + bold
        return result
    }

    override fun toString(): String {
        return "PickerFont(regular=$regular, medium=$medium, semiBold=$semiBold, bold=$bold)"
    }
}
