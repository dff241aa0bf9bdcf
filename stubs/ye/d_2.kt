// Stand-in: an SDK-internal interface the merged C40Encoder implements (f a new element list; g the path elements made
// by the class loader's makePathElements); plain stand-in with the called members.
package ye

interface d_2 {
    fun f(): Any

    fun g(obj: Any?, nodes: ArrayList<*>?, polygons: ArrayList<*>?): Array<Any?>?
}
