// Stand-in name: the shrunk build's name for kotlinx.coroutines.channels.BufferOverflow.
package tj

typealias a = kotlinx.coroutines.channels.BufferOverflow
