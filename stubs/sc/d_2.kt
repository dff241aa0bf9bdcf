// Stand-in name: the shrunk build's com.google.android.datatransport.Priority.
package sc

typealias d_2 = com.google.android.datatransport.Priority
