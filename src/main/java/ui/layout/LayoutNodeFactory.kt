/*
 * Builds on demand a layout node from a fixed context, measure callback, density, spec, direction
 * and owner view. Subclassing Lambda with arity 0 and Function0 lets it be passed wherever a
 * no-argument function is expected.
 */
package ui.layout

import Z1.p_2
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import kotlin.jvm.internal.Lambda

class LayoutNodeFactory(
    val context: Context,
    val measureCallback: Function1<*, *>,
    val density: Q0.o_2,
    val layoutSpec: Z0.k_2,
    val layoutDirection: Int,
    val ownerView: View) : Lambda<Any>(0), Function0<Any> {

    /**
     * Each call builds a new p_2 from the stored values and returns only its layoutNode. ownerView
     * must implement Owner, or the cast throws ClassCastException.
     */
    override fun invoke(): Any {
        return p_2(
            context,
            measureCallback,
            density,
            layoutSpec,
            layoutDirection,
            ownerView as Owner
        ).layoutNode
    }
}
