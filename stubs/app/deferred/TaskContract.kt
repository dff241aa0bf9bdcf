// Stand-in name: an AdMob listener (a failure message, an H5 ads event listener) under the recovered build's name.
// Plain stand-in.
package app.deferred

interface TaskContract {
    fun zza(th: Throwable)
    fun zzb(onH5AdsEventListener: Any?)
}
