// Stand-in name: kotlin-reflect's DescriptorUtils under the shrunk build's name (k = the overridden declaration's
// holder, h = fqName of a declaration, g = a class's inline-class representation); plain stand-in.
package Si

object e_2 {
    @JvmStatic
    fun k(function: Any?): ni.v_2 = function as ni.v_2

    @JvmStatic
    fun h(declaration: Any?): Any? = null

    @JvmStatic
    fun g(classDescriptor: Any?): Any? = null
}
