package banner

/** The banner base's (app.ads.util.AdUtils) name for the container a banner fills: ads.AdViewPopulateConfig. */
typealias BannerPopulateConfig = ads.AdViewPopulateConfig
