// Stand-in names: the shrunk build's Glide model-loader pieces (u the loader factory, Z = build; A_2 the multi-model
// factory, a = build(model, data); t_2 a loader; g_2 a resource opener; b, p_2 resource loaders; F_2 the local-uri fetcher factory, g = build(uri), f makes its object); plain stand-ins.
package Wa

import android.content.Context
import android.content.res.Resources
import android.net.Uri

interface u {
    fun Z(factory: A_2?): t_2
}

interface F_2 {
    fun g(uri: Uri?): com.bumptech.glide.load.data.e_2
    fun f(): Any
}

/** DirectResourceLoader's ResourceOpener: a the data class, c open the resource, d close what c opened. */
interface g_2 {
    fun a(): Class<*>
    fun c(resourceId: Int, theme: Resources.Theme?, resources: Resources): Any
    fun d(data: Any)
}

abstract class t_2

abstract class A_2 {
    abstract fun a(modelClass: Class<*>, dataClass: Class<*>): t_2
}

class D_2(@JvmField val kind: Int)

class c_2(@JvmField val factory: D_2, @JvmField val kind: Int) : t_2()

class b : t_2 {
    @JvmField val resources: Resources
    @JvmField val uriLoader: t_2?
    @JvmField val opener: g_2?

    constructor(resources: Resources, uriLoader: t_2) {
        this.resources = resources
        this.uriLoader = uriLoader
        this.opener = null
    }

    /** The direct resource loader over [opener]. */
    constructor(context: Context, opener: g_2) {
        this.resources = context.resources
        this.uriLoader = null
        this.opener = opener
    }
}

/** A resource loader of the context's own resources (kind is the shrinker's tag). */
class p_2(@JvmField val context: Context, @JvmField val kind: Int) : t_2()

class G(@JvmField val factory: Any) : t_2()
