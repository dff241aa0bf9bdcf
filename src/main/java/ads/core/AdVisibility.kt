package ads.core

/** How a native slot's container shows while it has no ad. */
enum class AdVisibility { VISIBLE, INVISIBLE, GONE }
