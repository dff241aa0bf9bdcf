package banner

/**
 * The banner's size: ADAPTIVE (the anchored adaptive size for the screen width) or a fixed AdMob
 * size, in the order the AdMob loader maps them (AdSize.k, m, j, l).
 */
enum class BannerSize {
    ADAPTIVE,
    BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
    FULL_BANNER,
}
