/*
 * Holds nine int icon values used by the picker as a Parcelable: close, camera, add photo,
 * selected and unselected photo, lens switching, capture, and two buttons. writeToParcel emits
 * nine ints in declaration order, and the creator must read them in that order. equals compares
 * all nine, and hashCode folds them in with the usual 31 multiplier.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class PickerIcons(
    val close: Int,
    val camera: Int,
    val addPhoto: Int,
    val selectedPhoto: Int,
    val unselectedPhoto: Int,
    val switchLens: Int,
    val captureButton: Int,
    val buttonMain: Int,
    val buttonNegative: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inserting or reordering a field shifts every later value on the read side, so this write
     * order and the read order must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(close)
        dest.writeInt(camera)
        dest.writeInt(addPhoto)
        dest.writeInt(selectedPhoto)
        dest.writeInt(unselectedPhoto)
        dest.writeInt(switchLens)
        dest.writeInt(captureButton)
        dest.writeInt(buttonMain)
        dest.writeInt(buttonNegative)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerIcons> = ParcelCreatorFactory(27)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerIcons) return false

        if (close != other.close) return false
        if (camera != other.camera) return false
        if (addPhoto != other.addPhoto) return false
        if (selectedPhoto != other.selectedPhoto) return false
        if (unselectedPhoto != other.unselectedPhoto) return false
        if (switchLens != other.switchLens) return false
        if (captureButton != other.captureButton) return false
        if (buttonMain != other.buttonMain) return false
        if (buttonNegative != other.buttonNegative) return false

        return true
    }

    /**
     * Starting from close=1 with the rest 0, the result is multiplied by 31 eight times, giving
     * 31^8; that overflows Int and wraps, and the wrapped value is still a usable hash.
     */
    override fun hashCode(): Int {
        var result = close
        result = 31 * result + camera
        result = 31 * result + addPhoto
        result = 31 * result + selectedPhoto
        result = 31 * result + unselectedPhoto
        result = 31 * result + switchLens
        result = 31 * result + captureButton
        result = 31 * result + buttonMain
        result = 31 * result + buttonNegative
        return result
    }

    override fun toString(): String {
        return "PickerIcons(close=$close, camera=$camera, addPhoto=$addPhoto, selectedPhoto=$selectedPhoto, unselectedPhoto=$unselectedPhoto, switchLens=$switchLens, captureButton=$captureButton, buttonMain=$buttonMain, buttonNegative=$buttonNegative)"
    }
}
