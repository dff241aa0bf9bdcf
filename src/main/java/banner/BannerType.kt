package banner

/** The banner's kind, carried with a loaded banner (AdOptions). */
enum class BannerType {
    STANDARD,
    COLLAPSIBLE,
}
