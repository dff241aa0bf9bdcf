package adconfig

/** The ad library's config under the name app.onboarding.SwitchLambda imports. */
typealias AdConfig = app.ads.config.AdConfig
