/*
 * Describes one native ad slot: its ad unit ids, a primary layout and an optional alternate one,
 * chosen per LayoutType by resolveLayoutId. The other layout accessors all delegate to
 * resolveLayoutId. It is Parcelable with a hand-written format, so the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package app.config2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.LayoutRes
import app.remoteconfig2.LayoutType

data class NativeAdConfig(
    val nativeAdIds: List<String>,
    @param:LayoutRes val layoutId: Int,
    @param:LayoutRes val layoutId2: Int? = null
) : Parcelable {

    /** The ad unit ids, high floor first (the config checks their count). */
    fun getConfig(): List<String> = nativeAdIds

    val adUnitIds: List<String> get() = nativeAdIds

    /** The splash's name for resolveLayoutId. */
    @LayoutRes
    fun layoutIdFor(type: LayoutType): Int = resolveLayoutId(type)

    fun resolve(type: LayoutType): Int = resolveLayoutId(type)

    /** The onboarding preload requests' name for layoutIdFor. */
    fun layoutFor(type: LayoutType): Int = resolveLayoutId(type)

    @LayoutRes
    fun resolveLayoutId(remoteLayoutValue: LayoutType): Int {
        // Returns layoutId2 only for LAYOUT_2 when it is set. For example, LAYOUT_2 with layoutId2
        // null falls back to layoutId, as does any other type.
        return if (remoteLayoutValue == LayoutType.LAYOUT_2 && layoutId2 != null) {
            layoutId2
        } else {
            layoutId
        }
    }

    /**
     * A null id list read from the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * The order is ids, layoutId, then the flag. OnboardingAdFullScreen and OnboardingContent call
     * this inline, so changing it changes their formats too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(nativeAdIds)
        parcel.writeInt(layoutId)
        // A leading 0/1 marks whether layoutId2 follows
        if (layoutId2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(layoutId2)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NativeAdConfig> {
        override fun createFromParcel(parcel: Parcel): NativeAdConfig {
            return NativeAdConfig(parcel)
        }

        override fun newArray(size: Int): Array<NativeAdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
