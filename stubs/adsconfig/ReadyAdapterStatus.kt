// Stand-in for the Google Mobile Ads SDK's internal adapter status reported as ready (play-services-ads is not
// served). Plain stand-in.
package adsconfig

import com.google.android.gms.ads.initialization.AdapterStatus

class ReadyAdapterStatus : AdapterStatus {
    override fun getInitializationState(): AdapterStatus.State = AdapterStatus.State.READY
    override fun getDescription(): String = ""
    override fun getLatency(): Int = 0
}
