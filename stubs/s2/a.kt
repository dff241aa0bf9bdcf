// Stand-in name: the shrunk build's androidx.core.content.ContextCompat (s2.a.getColor), the real one under that name.
package s2

typealias a = androidx.core.content.ContextCompat
