/*
 * Holds a fixed set of two integer codes, 7 and 20.
 */
package app.constants

object IntConstants {
    @JvmField
    val codes: Set<Int> = setOf(7, 20)
}
