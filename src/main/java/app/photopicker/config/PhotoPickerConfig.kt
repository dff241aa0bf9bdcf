/*
 * Bundles the picker's UI settings, system settings and optional native-ad settings into one
 * Parcelable so they can travel together through a Parcel. writeToParcel hands the parcel to each
 * nested config in a fixed order, and the CREATOR from ParcelCreatorFactory reads it back. equals
 * and hashCode compare the three parts by value.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class PhotoPickerConfig(
    val uiConfig: PhotoPickerUIConfig,
    val systemConfig: PhotoPickerSystemConfig,
    val nativeAdsConfig: PickPhotoNativeAdsConfig?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiConfig.writeToParcel(dest, flags)
        systemConfig.writeToParcel(dest, flags)
        // A 0 or 1 marker goes before the optional ad config so the reader knows whether any ad
        // fields follow; without it every later read would be misaligned.
        if (nativeAdsConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nativeAdsConfig.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerConfig> = ParcelCreatorFactory(21)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoPickerConfig) return false

        if (uiConfig != other.uiConfig) return false
        if (systemConfig != other.systemConfig) return false
        if (nativeAdsConfig != other.nativeAdsConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiConfig.hashCode()
        result = 31 * result + systemConfig.hashCode()
        result = 31 * result + (nativeAdsConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoPickerConfig(uiConfig=$uiConfig, systemConfig=$systemConfig, nativeAdsConfig=$nativeAdsConfig)"
    }
}
