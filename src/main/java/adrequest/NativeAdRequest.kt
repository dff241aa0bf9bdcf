package adrequest

/** A native ad request; its loaded ad is kept under [key] (app.onboarding.SwitchLambda kind 17). */
class NativeAdRequest(val key: String)
