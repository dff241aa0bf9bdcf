// Stand-in name: the shrunk build's Dagger/javax Provider (get()); plain stand-in with the called member.
package xc

interface b {
    fun get(): Any
}
