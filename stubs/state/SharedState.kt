// Stand-in name: the SDK-internal shared state (shared.SharedState) under the name the merged C40Encoder imports.
package state

typealias SharedState = shared.SharedState
