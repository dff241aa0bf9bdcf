// Stand-in name: the shrunk build's holder of androidx.transition's transition-alpha calls (ViewUtilsApi19), handed on
// to View.setTransitionAlpha / getTransitionAlpha.
package transitions

import android.view.View

object TransitionAlpha {
    @JvmStatic fun setAlpha(view: View, alpha: Float) { view.transitionAlpha = alpha }
    @JvmStatic fun getAlpha(view: View): Float = view.transitionAlpha
}
