// Stand-in for an SDK-internal manager the merged C40Encoder makes once. Plain stand-in.
package manager

class DefaultManager {
    companion object {
        @JvmField
        var instance: DefaultManager? = null
    }
}
