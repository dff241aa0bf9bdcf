package app.ads.result

/** The MAX banner listener's name for a failed banner load: banner.ErrorResult. */
typealias ErrorResult = banner.ErrorResult
