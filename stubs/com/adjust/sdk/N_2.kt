// Stands in for com.adjust.sdk.N_2, a shrunk class the build merged helpers into; o(extras) is
// androidx.core BundleCompat.getParcelable of the screen's "service_type" extra (API 33+ form).
package com.adjust.sdk

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object N_2 {
    @JvmStatic
    fun o(extras: Bundle): Any? = BundleCompat.getParcelable(extras, "service_type", Parcelable::class.java)
}
