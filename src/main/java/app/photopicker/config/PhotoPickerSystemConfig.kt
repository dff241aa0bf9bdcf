/*
 * Holds the picker's system-level options as a Parcelable value: a package name, the accepted MIME
 * types and three on/off switches. Fields are written in declaration order, and the matching
 * creator must read them back in exactly that order.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class PhotoPickerSystemConfig(
    val packageName: String,
    val mimeTypes: Array<String>,
    val isVisibilityAddPhoto: Boolean,
    val isVisibilityCamera: Boolean,
    val enableCameraZoom: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeStringArray(mimeTypes)
        // Each flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (isVisibilityAddPhoto) 1 else 0)
        dest.writeInt(if (isVisibilityCamera) 1 else 0)
        dest.writeInt(if (enableCameraZoom) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerSystemConfig> = ParcelCreatorFactory(22)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoPickerSystemConfig

        // Arrays compare by identity under ==, so contentEquals is used here; two configs holding
        // separate arrays with the same MIME types in the same order count as equal.
        if (!mimeTypes.contentEquals(other.mimeTypes)) return false
        if (isVisibilityAddPhoto != other.isVisibilityAddPhoto) return false
        if (isVisibilityCamera != other.isVisibilityCamera) return false
        if (enableCameraZoom != other.enableCameraZoom) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode mirrors the contentEquals check, so configs that are equal also hash
        // alike.
        var result = mimeTypes.contentHashCode()
        result = 31 * result + isVisibilityAddPhoto.hashCode()
        result = 31 * result + isVisibilityCamera.hashCode()
        result = 31 * result + enableCameraZoom.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoPickerSystemConfig(packageName=$packageName, mimeTypes=${
            mimeTypes.contentToString()
        }, isVisibilityAddPhoto=$isVisibilityAddPhoto, isVisibilityCamera=$isVisibilityCamera, enableCameraZoom=$enableCameraZoom)"
    }
}
