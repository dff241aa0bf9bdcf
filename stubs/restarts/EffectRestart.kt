// Stand-in name: the restart blocks of lifecycle-runtime-compose's LifecycleResumeEffect and its body, whose code the
// shrunk build merged into app.executors.ViewUtils (kind 6: lifecycleResumeEffect, 7: lifecycleResumeEffectImpl).
package restarts

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.executors.ViewUtils

class EffectRestart(
    private val first: Any?,
    private val second: Any?,
    private val effects: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = Q0.d_2.c0(changed or 1)
        if (kind == 6) {
            ViewUtils.lifecycleResumeEffect(first as Unit, second as LifecycleOwner?, effects, composer, flags)
        } else {
            ViewUtils.lifecycleResumeEffectImpl(first as LifecycleOwner?, second as LifecycleResumePauseEffectScope, effects, composer, flags)
        }
    }
}
