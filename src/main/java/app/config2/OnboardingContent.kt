/*
 * Onboarding page with a layout, a list of segment layout numbers and a native ad config. It is
 * parcelled as layoutId, then a count-prefixed segment list, then the nested config's fields.
 */
package app.config2

import android.os.Parcel
import android.os.Parcelable

data class OnboardingContent(
    val layoutId: Int,
    val layoutSegments: List<Number>,
    override val nativeAd: NativeAdConfig
) : NativeAdConfig2, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        kotlin.collections.mutableListOf<Number>().apply {
            // The count read first bounds the loop, so an empty list writes 0 and reads back
            // empty.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        NativeAdConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layoutId)
        parcel.writeInt(layoutSegments.size)
        layoutSegments.forEach {
            // Each segment is narrowed with toInt, so 3.7 is stored and read back as 3. layoutIds
            // applies the same conversion.
            parcel.writeInt(it.toInt())
        }
        nativeAd.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val config: NativeAdConfig
        get() = nativeAd

    /** The page fragments' name for the segment layouts. */
    val layoutIds: List<Int> get() = layoutSegments.map { it.toInt() }

    companion object CREATOR : Parcelable.Creator<OnboardingContent> {
        override fun createFromParcel(parcel: Parcel): OnboardingContent {
            return OnboardingContent(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingContent?> {
            return arrayOfNulls(size)
        }
    }

}
