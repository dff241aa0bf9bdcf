/*
 * Onboarding page holding a full-screen layout and the native ad config shown with it. Both config
 * and fullScreenNativeAd return nativeAd.
 */
package app.config2

import android.os.Parcel
import android.os.Parcelable

data class OnboardingAdFullScreen(
    val layoutId: Int,
    override val nativeAd: NativeAdConfig
) : NativeAdConfig2, Parcelable {
    /**
     * Reads in write order: the layout int, then the nested config's fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        NativeAdConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layoutId)
        // The nested config is written without a type marker, so the constructor reads it directly
        // through NativeAdConfig.CREATOR right after layoutId.
        nativeAd.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val config: NativeAdConfig
        get() = nativeAd

    /** The onboarding preload requests' name for the full-screen native's config. */
    val fullScreenNativeAd: NativeAdConfig
        get() = nativeAd

    companion object CREATOR : Parcelable.Creator<OnboardingAdFullScreen> {

        override fun createFromParcel(parcel: Parcel): OnboardingAdFullScreen {
            return OnboardingAdFullScreen(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingAdFullScreen?> {
            return arrayOfNulls(size)
        }

    }

}
