// Stand-in for the Google Mobile Ads SDK's internal settings holder (its flag reader; play-services-ads is not
// served): every flag reads as its default value. Plain stand-in.
package adsconfig

import com.google.android.gms.internal.ads.zzbcv

class AdsSettings {
    val flagReader = FlagReader()

    class FlagReader {
        fun zzb(flag: zzbcv): Any = flag.defaultValue
    }

    companion object {
        @JvmField
        val instance = AdsSettings()
    }
}
