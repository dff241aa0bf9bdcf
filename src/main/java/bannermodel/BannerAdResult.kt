package bannermodel

/** The banner base's (app.ads.util.AdUtils) name for a filled banner load: banner.SuccessResult. */
typealias BannerAdResult = banner.SuccessResult
