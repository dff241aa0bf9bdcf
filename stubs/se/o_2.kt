// Stand-in: an SDK-internal registry of pending task completion sources (e the sources, f its lock). Plain stand-in.
package se

class o_2 {
    @JvmField val e: MutableSet<Any?> = HashSet()
    @JvmField val f: Any = Any()
}
