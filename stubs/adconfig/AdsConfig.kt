// Stand-in for the Google Mobile Ads SDK's internal flag registry (play-services-ads is not served): a flag
// reads as its default (zzbcv.defaultValue). Plain stand-in with the called members.
package adconfig

import com.google.android.gms.internal.ads.zzbcv

class AdsConfig private constructor() {
    val flags = Flags()

    class Flags {
        fun zzb(flag: zzbcv): Any? = flag.defaultValue
    }

    companion object {
        @JvmStatic
        val instance = AdsConfig()
    }
}
