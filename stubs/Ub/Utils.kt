// Stand-in name: firebase-components' Preconditions as the shrunk build calls it. Plain stand-in.
package Ub

object Utils {
    @JvmStatic fun <T> checkNotNull(value: T?): T = requireNotNull(value)
}
