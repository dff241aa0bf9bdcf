package adcore

/** How a native slot's views hide while they show nothing. */
enum class VisibilityMode { GONE, INVISIBLE }
