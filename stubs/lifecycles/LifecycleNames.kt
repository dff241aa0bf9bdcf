// Stand-in names: the shrunk build's names for lifecycle-runtime-compose's LocalLifecycleOwner and the resume effect's
// scope (LifecycleResumePauseEffectScope).
package lifecycles

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

typealias ResumeEffectScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope

object LocalOwner {
    @JvmField val local: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
