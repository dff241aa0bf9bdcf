package banner

/** The banner base's (app.ads.util.AdUtils) name for a load request: ads.AdViewRequest. */
typealias BannerLoadCallback = ads.AdViewRequest
