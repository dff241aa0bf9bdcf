package banner

/** The banner base's (app.ads.util.AdUtils) name for a load's waiting caller: ads.LoadCallback. */
typealias BannerAdSize = ads.LoadCallback
