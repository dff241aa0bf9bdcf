package callbacks

/** A banner's load error, as app.onboarding.SwitchLambda kind 16 takes it (AdmobBannerListener passes a LoadAdError). */
typealias ResultCallback = com.google.android.gms.ads.LoadAdError
