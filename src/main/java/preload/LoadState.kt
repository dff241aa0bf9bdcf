package preload

/** How a preload holder's load is asked for: IDLE starts a fresh load. */
enum class LoadState { IDLE }
