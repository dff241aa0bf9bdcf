// Stand-in name: the shrunk build's androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias C_2 = LifecycleOwner
