package ads.preload

/** How a native slot loads: how many ads, whether it reloads on resume, whether it has its own loader. */
data class LoadOptions(
    val count: Int,
    val autoReloadOnResume: Boolean = true,
    val isDedicatedLoadController: Boolean = true,
)
