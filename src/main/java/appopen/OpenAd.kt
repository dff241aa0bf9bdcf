package appopen

/** This package's callers' name for a loaded app-open ad (AppOpenAd). */
typealias OpenAd = com.google.android.gms.ads.appopen.AppOpenAd
