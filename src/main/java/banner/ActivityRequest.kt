package banner

/** Where a banner container draws its divider line (the populate config's bannerDivider). */
enum class ActivityRequest {
    NONCE,
    TOP,
    BOTTOM,
    BOTH,
}
