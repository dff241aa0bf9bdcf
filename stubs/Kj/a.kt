// Stand-in name: the shrunk build's kotlinx-serialization KSerializer (a = descriptor); plain stand-in.
package Kj

interface a {
    fun a(): Mj.g_2
}
