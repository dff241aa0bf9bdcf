package app.adevents

/** Maps a raw banner event kind to the forwarders' cases 0 to 4 (loaded, opened, clicked, closed, left); others -1. */
object EventKindMapper {
    @JvmStatic
    fun mapKind(kind: Int): Int = if (kind in 0..4) kind else -1
}
