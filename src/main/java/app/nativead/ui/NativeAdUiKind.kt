package app.nativead.ui

/** Which layout a native ad view draws its ad with: the chip layout or the AdMob one. */
enum class NativeAdUiKind {
    CHIP,
    ADMOB,
}
