package com.elrino.identify.config.modelconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A closed set of service kinds, made Parcelable so they can be passed in an Intent or Bundle.
 */
sealed class IdentifyServiceType : Parcelable {
    @Parcelize
    data object Information : IdentifyServiceType()

    @Parcelize
    data object PlantCare : IdentifyServiceType()

    @Parcelize
    data object Diagnose : IdentifyServiceType()
}
