// Stand-in: an SDK-internal value the merged ListenerAdapter's default mode keeps beside an AtomicReference (kind is the
// shrinker's tag). Plain stand-in.
package r0

class e_2(@JvmField val kind: Int)
