// Stand-in name: the ad library's shared config holder under a second recovered name (getInstance = D4.f_2.b(),
// config = its a_3, adjust = the Adjust config d); hands on to D4.f_2.
package app.tracking

import D4.f_2

class AdsTracker private constructor(private val holder: f_2) {
    val config: Config get() = Config(holder.a_3)

    class Config(private val config: f_2.Config) {
        val adjust: Any? get() = config.d
    }

    companion object {
        @JvmStatic
        fun getInstance(): AdsTracker = AdsTracker(f_2.b())
    }
}
