// Stand-in name: the ad SDK's loaded interstitial as the ad hooks (app.executors.ViewUtils.onHostResult) take it
// (none when the load was skipped).
package hostresults

typealias HostResult = com.google.android.gms.ads.interstitial.InterstitialAd?
