package bannermodel

/** The banner base's (app.ads.util.AdUtils) name for where a banner's divider goes: banner.ActivityRequest. */
typealias DividerPosition = banner.ActivityRequest
