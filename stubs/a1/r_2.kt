// Stand-in name: the shrunk build's name for androidx.compose.runtime.snapshots.SnapshotStateList.
package a1

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
