/*
 * Carries the selected service type to the camera screen as a hand-written Parcelable. Its write
 * and read steps mirror each other: one Parcelable field goes out and the same field is read back.
 */
package com.elrino.identify.ui.camera

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.elrino.identify.config.modelconfig.IdentifyServiceType

@Keep
data class CameraArg(
    val serviceType: IdentifyServiceType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(serviceType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CameraArg> {
        override fun createFromParcel(parcel: Parcel): CameraArg {
            // The !! makes a parcel without a service type fail with NullPointerException rather
            // than yield an argument without one.
            val serviceType = parcel.readParcelable<IdentifyServiceType>(
                CameraArg::class.java.classLoader
            )!!
            return CameraArg(
                serviceType = serviceType
            )
        }

        override fun newArray(size: Int): Array<CameraArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraArg> = Creator()
    }
}
