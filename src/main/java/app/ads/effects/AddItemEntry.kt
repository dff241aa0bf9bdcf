package app.ads.effects

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

/** The empty onStopOrDispose result of the plant detail native's LifecycleStartEffect (CaseDispatchFunction1 kind 9). */
class AddItemEntry : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() = Unit
}
