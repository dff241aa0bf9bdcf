/*
 * Holds which native ad slots the plant detail screen shows, whether preloading is on, the two ad
 * unit ids and the native ad key. The defaults turn both slots off and leave the strings empty. It
 * is Parcelable, so it can be saved inside the UI state in a SavedStateHandle.
 */
package app.plantdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class NativePlantDetailConfig(
    val isShowNativeHighFloor: Boolean = false,
    val isShowNativeNormal: Boolean = false,
    val enablePreload: Boolean = false,
    val nativeHighFloorId: String = "",
    val nativeNormalId: String = "",
    val keyNative: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 ints, and the CREATOR must read the fields back in this
        // same order.
        dest.writeInt(if (isShowNativeHighFloor) 1 else 0)
        dest.writeInt(if (isShowNativeNormal) 1 else 0)
        dest.writeInt(if (enablePreload) 1 else 0)
        dest.writeString(nativeHighFloorId)
        dest.writeString(nativeNormalId)
        dest.writeString(keyNative)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NativePlantDetailConfig> =
            x_2(28) as Parcelable.Creator<NativePlantDetailConfig>
    }
}
