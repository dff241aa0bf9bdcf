package com.ads.control.ads.interstitial.nativead

import adstate.NativeAdState
import adstate.NoAd

/** What the interstitial native screen closes on: the ad was opened (clicked through) or none could be shown. */
enum class AdStatus { OPENING, ERROR }

/** The slot's state as the screen watches it: a slot left with no ad is an error; the other states ask nothing. */
val NativeAdState.status: AdStatus?
    get() = if (this is NoAd) AdStatus.ERROR else null
