// Stand-in: an SDK-internal callback interface (a, b, d) the merged ListenerAdapter implements. Plain stand-in.
package n

interface a {
    fun a()

    fun b()

    fun d()
}
