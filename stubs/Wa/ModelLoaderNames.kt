// Stand-in names: the shrunk build's Glide model-loader pieces (u the loader factory, Z = build, f makes its object; A_2 the multi-model
// factory, a = build(model, data); t_2 a loader; F_2 the local-uri fetcher factory, g = build(uri)); plain stand-ins.
package Wa

import android.content.res.Resources
import android.net.Uri

interface u {
    fun Z(factory: A_2?): t_2
    fun f(): Any
}

interface F_2 {
    fun g(uri: Uri?): com.bumptech.glide.load.data.e_2
}

abstract class t_2

abstract class A_2 {
    abstract fun a(modelClass: Class<*>, dataClass: Class<*>): t_2
}

class D_2(@JvmField val kind: Int)

class c_2(@JvmField val factory: D_2, @JvmField val kind: Int) : t_2()

class b(@JvmField val resources: Resources, @JvmField val uriLoader: t_2) : t_2()

class G(@JvmField val factory: Any) : t_2()
