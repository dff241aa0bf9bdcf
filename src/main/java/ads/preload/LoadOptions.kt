package ads.preload

/**
 * How a native slot loads: how many ads, whether it reloads on resume, whether it has its own
 * loader. A slot without its own loader shows the ad the shared preloader holds ([useCachedAd]).
 */
data class LoadOptions(
    val count: Int = 1,
    val autoReloadOnResume: Boolean = true,
    val isDedicatedLoadController: Boolean = true,
) {
    val useCachedAd: Boolean get() = !isDedicatedLoadController
}
