// Stand-in names: the shrunk build's Retrofit call-adapter pieces (CallAdapter as f_2: a = adapt, c = responseType;
// Call as y_2: G = enqueue; i_2 the adapted call); plain stand-ins with the called members.
package Ek

import java.lang.reflect.Type

interface f_2 {
    fun a(call: y_2): Any
    fun c(): Type
}

interface y_2 {
    fun G(callback: Any)
}

class i_2(@JvmField val call: y_2)
