/*
 * Rebuilds the photo picker config tree from a Parcel. createFromParcel hands its type to read,
 * which recurses into the nested types in the sequence they sit in the parcel. newArray makes a
 * typed array for the same type numbers. The parcel is read through one cursor, so reordering any
 * read shifts every later field.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.photopicker.config.PhotoPickerConfig
import app.photopicker.config.PhotoPickerSystemConfig
import app.photopicker.config.PhotoPickerUIConfig
import app.photopicker.config.PickPhotoNativeAdsConfig
import app.photopicker.config.PickerColors
import app.photopicker.config.PickerFont
import app.photopicker.config.PickerIcons
import com.elrino.photopicker.model.ImageSample

/**
 * One Parcelable.Creator for the photo picker configs, chosen by [type]; each reads the fields back
 * in the order the class's writeToParcel wrote them.
 */
class ParcelCreatorFactory<T>(private val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = read(type, parcel) as T

    /**
     * An unknown type gets a plain Any array here, while read throws for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        21 -> arrayOfNulls<PhotoPickerConfig>(size)
        22 -> arrayOfNulls<PhotoPickerSystemConfig>(size)
        23 -> arrayOfNulls<PhotoPickerUIConfig>(size)
        24 -> arrayOfNulls<PickPhotoNativeAdsConfig>(size)
        25 -> arrayOfNulls<PickerColors>(size)
        26 -> arrayOfNulls<PickerFont>(size)
        27 -> arrayOfNulls<PickerIcons>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>

    private companion object {
        fun read(type: Int, p: Parcel): Any = when (type) {
            // The UI config (23) is read before the system config (22). The ads config is read
            // only when a non-zero int precedes it; otherwise it is null and nothing more is
            // consumed.
            21 -> PhotoPickerConfig(
                read(23, p) as PhotoPickerUIConfig,
                read(22, p) as PhotoPickerSystemConfig,
                if (p.readInt() != 0) read(24, p) as PickPhotoNativeAdsConfig else null,
            )
            // A null string or a null array becomes empty. Each of the three flags is true for any
            // non-zero int.
            22 -> PhotoPickerSystemConfig(
                p.readString().orEmpty(),
                p.createStringArray() ?: emptyArray(),
                p.readInt() != 0,
                p.readInt() != 0,
                p.readInt() != 0,
            )
            // Colours, font and icons take 6, 4 and 9 ints, so 19 ints are consumed before the
            // ImageSample.
            23 -> PhotoPickerUIConfig(
                read(25, p) as PickerColors,
                read(26, p) as PickerFont,
                read(27, p) as PickerIcons,
                p.readSerializable() as ImageSample,
            )
            24 -> PickPhotoNativeAdsConfig(
                p.readSerializable() as Pair<*, *>,
                p.readInt(),
                p.readInt(),
                p.readInt() != 0,
                p.readSerializable() as Pair<*, *>?,
            )
            25 -> PickerColors(p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt())
            26 -> PickerFont(p.readInt(), p.readInt(), p.readInt(), p.readInt())
            27 -> PickerIcons(
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
                p.readInt(), p.readInt(), p.readInt(), p.readInt(),
            )
            else -> throw IllegalArgumentException("Unknown parcel type $type")
        }
    }
}
