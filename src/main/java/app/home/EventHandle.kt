package app.home

import androidx.compose.runtime.DisposableEffectResult

/** What the native ad effect (app.gallery.EffectAction kind 1) leaves to dispose: nothing. */
class EventHandle : DisposableEffectResult {
    override fun dispose() {}
}
