// Stand-in: an SDK-internal interface the merged SparseBitSet implements (a, b: two yes/no answers). Plain stand-in.
package Q4

interface e_2 {
    fun a(): Boolean

    fun b(): Boolean
}
