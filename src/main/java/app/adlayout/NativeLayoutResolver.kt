package app.adlayout

import app.ads.preload.NativeAdPreloader

/** The layout of onboarding page [index]'s native (its stored remote layout). */
object NativeLayoutResolver {
    fun layoutFor(index: Int): Int = NativeAdPreloader.getAdLayout(index)
}
