package app.ads.result

/** The MAX banner listener's name for a filled banner load: banner.SuccessResult. */
typealias SuccessResult = banner.SuccessResult
