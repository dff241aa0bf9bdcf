// Stand-in: firebase-components' factory that gives a fixed value, under the shrunk build's name (kind is the
// shrinker's tag). Plain stand-in.
package factories

class ValueFactory(@JvmField val value: Any?, @JvmField val kind: Int)
