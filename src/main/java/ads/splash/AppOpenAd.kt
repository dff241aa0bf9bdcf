package ads.splash

/** An app-open ad loaded at the splash. */
data class AppOpenAd(val ad: com.google.android.gms.ads.appopen.AppOpenAd) : AdFullScreenResult
