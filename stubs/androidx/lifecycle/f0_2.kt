// Stand-in name: the shrunk build's androidx.lifecycle.SavedStateHandle.
package androidx.lifecycle

typealias f0_2 = SavedStateHandle
