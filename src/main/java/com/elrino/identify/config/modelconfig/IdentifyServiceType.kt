/*
 * Lists the identify service kinds as singleton data objects under one sealed parent. A when over
 * them can therefore be exhaustive. Because each is @Parcelize, any kind can be put into an Intent
 * or Bundle.
 */
package com.elrino.identify.config.modelconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data objects give each kind a readable toString and type-based equality. A parcelled object is
 * restored as the same instance.
 */
sealed class IdentifyServiceType : Parcelable {
    @Parcelize
    data object Information : IdentifyServiceType()

    @Parcelize
    data object PlantCare : IdentifyServiceType()

    @Parcelize
    data object Diagnose : IdentifyServiceType()

    // The camera screen's per-subject kinds (CameraActivity logs its clicks, captures and picks by them).
    @Parcelize
    data object IDENTIFY_ANIMAL : IdentifyServiceType()

    @Parcelize
    data object IDENTIFY_PLANT : IdentifyServiceType()

    @Parcelize
    data object IDENTIFY_FLOWER : IdentifyServiceType()

    @Parcelize
    data object IDENTIFY_HERB : IdentifyServiceType()

    @Parcelize
    data object IDENTIFY_MUSHROOM : IdentifyServiceType()

    @Parcelize
    data object IDENTIFY_INSECT : IdentifyServiceType()

    @Parcelize
    data object IDENTIFY_LEAF : IdentifyServiceType()

    @Parcelize
    data object SKIN_SCANNER : IdentifyServiceType()

    @Parcelize
    data object LEAF_DIAGNOSE : IdentifyServiceType()
}
