// Stand-in name: the shrunk build's class-merged transformer (kind 28: firebase-sessions' event to its JSON bytes).
// Plain stand-in.
package Bc

class EventTransformer(@JvmField val owner: Any, @JvmField val kind: Int)
