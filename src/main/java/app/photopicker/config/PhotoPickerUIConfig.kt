/*
 * Groups the picker's look into one Parcelable: its colors, fonts, icons and a sample image.
 * writeToParcel delegates to each nested config in turn and ends with the sample image, so any
 * reader must consume colors, font, icons and then the image in that order.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import com.elrino.photopicker.model.ImageSample
import parcel.ParcelCreatorFactory

class PhotoPickerUIConfig(
    val colors: PickerColors,
    val font: PickerFont,
    val icons: PickerIcons,
    val sampleImage: ImageSample,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        colors.writeToParcel(dest, flags)
        font.writeToParcel(dest, flags)
        icons.writeToParcel(dest, flags)
        // The sample image goes through Java serialization rather than Parcelable, so ImageSample
        // and every non-transient value it holds must be serializable or the write throws.
        dest.writeSerializable(sampleImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerUIConfig> = ParcelCreatorFactory(23)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoPickerUIConfig) return false

        if (colors != other.colors) return false
        if (font != other.font) return false
        if (icons != other.icons) return false
        if (sampleImage != other.sampleImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + font.hashCode()
        result = 31 * result + icons.hashCode()
        result = 31 * result + sampleImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoPickerUIConfig(colors=$colors, font=$font, icons=$icons, sampleImage=$sampleImage)"
    }
}
