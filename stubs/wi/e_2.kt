// Stand-in name: kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature under the shrunk build's name (a = the
// overridden builtin function with erased value parameters); plain stand-in.
package wi

object e_2 {
    @JvmStatic
    fun a(function: ni.v_2): ni.v_2? = null
}
