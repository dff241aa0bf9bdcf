package ads.inter

import ads.interstitial.AddItem

/** The splash interstitial's request: its high-floor and normal unit ids (com.bumptech.glide.c_2.C()). */
object InterSplashRequests {
    fun create(@Suppress("UNUSED_PARAMETER") tag: Any?): AddItem = com.bumptech.glide.c_2.C()
}
