// Stand-in for an SDK-internal shared state the merged support class makes once. Plain stand-in.
package shared

class SharedState() {
    /** The shrinker's unused constructor tag. */
    constructor(unused: Int) : this()

    companion object {
        @JvmField
        var instance: SharedState? = null
    }
}
