// Stand-in name: firebase-components' lazy Provider under the shrunk build's name. Plain stand-in.
package qf

interface LazyProvider {
    fun get(): Any
}
