/*
 * Holds six int color values for the picker screens as a Parcelable. writeToParcel emits them as
 * six ints in declaration order, which is the order the creator must read them. equals and
 * hashCode use all six.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class PickerColors(
    val primary: Int,
    val background: Int,
    val textPrimary: Int,
    val textSecondary: Int,
    val backgroundTextDemo: Int,
    val bgNegativeDialog: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No length or tag is written, so adding or moving a field means changing the reader at the
     * same time.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primary)
        dest.writeInt(background)
        dest.writeInt(textPrimary)
        dest.writeInt(textSecondary)
        dest.writeInt(backgroundTextDemo)
        dest.writeInt(bgNegativeDialog)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerColors> = ParcelCreatorFactory(25)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerColors) return false

        if (primary != other.primary) return false
        if (background != other.background) return false
        if (textPrimary != other.textPrimary) return false
        if (textSecondary != other.textSecondary) return false
        if (backgroundTextDemo != other.backgroundTextDemo) return false
        if (bgNegativeDialog != other.bgNegativeDialog) return false

        return true
    }

    /**
     * The hash is built by repeatedly multiplying by 31 and adding the next field. With primary=1,
     * background=2 and the rest 0, the result goes 1, 33, 1023, 31713, 983103, 30476193. Large
     * values overflow and wrap silently, which affects only the hash and not equality.
     */
    override fun hashCode(): Int {
        var result = primary
        result = 31 * result + background
        result = 31 * result + textPrimary
        result = 31 * result + textSecondary
        result = 31 * result + backgroundTextDemo
        result = 31 * result + bgNegativeDialog
        return result
    }

    override fun toString(): String {
        return "PickerColors(primary=$primary, background=$background, textPrimary=$textPrimary, textSecondary=$textSecondary, backgroundTextDemo=$backgroundTextDemo, bgNegativeDialog=$bgNegativeDialog)"
    }
}
