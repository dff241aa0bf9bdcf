// Stand-in name: an AdMob ad view holder with its ad web view, under the recovered build's name. Plain stand-in.
package app.adview

class AdViewHolder {
    @JvmField
    var adWebView: AdWebView? = null

    interface AdWebView {
        fun zzaa()
    }
}
