// Stand-in: an SDK-internal state whose c() tells whether it is active, under the shrunk build's name. Plain stand-in.
package R

interface s_2 {
    fun c(): Boolean
}
