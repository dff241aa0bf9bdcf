// Stand-in name: the ad library's AppsFlyer tracker (one shared instance, set on first use) under the recovered
// build's name. Plain stand-in: AppsFlyer is not served.
package app.appsflyer

class AppsflyerTracker {
    companion object {
        @JvmField
        var instance: AppsflyerTracker? = null
    }
}
