// Stand-in name: firebase-components' Provider (get) under the shrunk build's name. Plain stand-in.
package Jh

interface Provider {
    fun get(): Any
}
