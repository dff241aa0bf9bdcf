// Stand-in: the Google Mobile Ads SDK's flag holders (d the instance; c the flag values, each its default here; a the
// experiment ids, none) under the shrunk build's name; play-services-ads is not served. Plain stand-in.
package Nc

import com.google.android.gms.internal.ads.zzbcv

class t_2 {
    @JvmField val c: Flags = Flags()
    @JvmField val a: Experiments = Experiments()

    class Flags {
        fun zzb(flag: zzbcv): Any? = flag.defaultValue
    }

    class Experiments {
        fun zza(): List<String> = emptyList()
    }

    companion object {
        @JvmField val d: t_2 = t_2()
    }
}
