// Stand-ins for fragment's special-effects internals under their shrunk names: e_2 an animation info (c its effect
// info, whose operation a completes it with c), o_2 a transition info (o pop, n shared elements), D0_2 an operation
// over its fragment (c), w0_2 the transition implementation (r0_2.a the platform one), y0_2.j the bounds of a view on
// screen; plain stand-ins. getEnterTransitionCallback reads the fragment's (package-private) shared element callback.
package androidx.fragment.app

import android.graphics.Rect
import androidx.core.app.SharedElementCallback
import android.view.View

class e_2(@JvmField val c: Info) {
    class Info(@JvmField val a: Operation)

    class Operation {
        fun c(listener: Any?) {}
    }
}

class o_2(@JvmField val o: Boolean, @JvmField val n: ArrayList<Any?>)

class D0_2(@JvmField val c: Fragment)

open class w0_2

class r0_2 private constructor() {
    companion object {
        @JvmField
        val a: w0_2 = w0_2()
    }
}

object y0_2 {
    @JvmStatic
    fun j(rect: Rect, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}

fun Fragment.getEnterTransitionCallback(): SharedElementCallback? = enterTransitionCallback
