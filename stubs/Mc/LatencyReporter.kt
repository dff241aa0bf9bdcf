// Stand-in name: a Google Mobile Ads internal latency reporter (play-services-ads is not served): its tracker takes a
// callback's latency (zzd) or its failure (zze). Plain stand-in.
package Mc

class LatencyReporter(@JvmField val tracker: Tracker) {
    class Tracker {
        fun zzd(callbackId: Int, latencyMillis: Long) {}

        fun zze(callbackId: Int, latencyMillis: Long, message: String?) {}
    }
}
