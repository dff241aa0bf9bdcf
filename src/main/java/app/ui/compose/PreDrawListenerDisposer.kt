package app.ui.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/** CaseDispatchFunction1 kind 12's dispose: takes its pre-draw listener off the view again. */
class PreDrawListenerDisposer(private val view: View, private val listener: ViewTreeObserver.OnPreDrawListener) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
