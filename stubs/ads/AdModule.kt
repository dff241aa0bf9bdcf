// Stand-in: an AdColony SDK module whose settings flush (flush) under the shrunk build's name. Plain stand-in.
package ads

interface AdModule {
    fun flush()
}
