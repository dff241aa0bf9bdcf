package aderror

/** This package's callers' name for the ad SDK's load error (LoadAdError). */
typealias AdLoadFailure = com.google.android.gms.ads.LoadAdError
