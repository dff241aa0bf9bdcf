/*
 * Carries the picker's native-ad options as a Parcelable: two Pair values, two int ids and a
 * reload switch. Fields are written in declaration order and must be read back in that same order.
 * equals and hashCode compare every field by value.
 */
package app.photopicker.config

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class PickPhotoNativeAdsConfig(
    val allPrime: Pair<*, *>,
    val layoutAdsId: Int,
    val layoutLoadingId: Int,
    val canReloadAds: Boolean,
    val highFloor: Pair<*, *>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // kotlin.Pair is Serializable, so both pairs go through Java serialization; their elements
        // must be serializable as well, or writing fails.
        dest.writeSerializable(allPrime)
        dest.writeInt(layoutAdsId)
        dest.writeInt(layoutLoadingId)
        dest.writeInt(if (canReloadAds) 1 else 0)
        // highFloor may be null. Unlike the ad config in PhotoPickerConfig, no separate presence
        // marker is written; the nullable value goes straight to writeSerializable.
        dest.writeSerializable(highFloor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickPhotoNativeAdsConfig> = ParcelCreatorFactory(24)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickPhotoNativeAdsConfig) return false

        if (allPrime != other.allPrime) return false
        if (layoutAdsId != other.layoutAdsId) return false
        if (layoutLoadingId != other.layoutLoadingId) return false
        if (canReloadAds != other.canReloadAds) return false
        if (highFloor != other.highFloor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = allPrime.hashCode()
        result = 31 * result + layoutAdsId
        result = 31 * result + layoutLoadingId
        result = 31 * result + canReloadAds.hashCode()
        result = 31 * result + (highFloor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PickPhotoNativeAdsConfig(allPrime=$allPrime, layoutAdsId=$layoutAdsId, layoutLoadingId=$layoutLoadingId, canReloadAds=$canReloadAds, highFloor=$highFloor)"
    }
}
