package app.adsession

import app.nativead2.NativeAdRepository
import app.nativead2.NativeAdResultHandler

/**
 * The identify result's preloaded native made its impression (ModuleDefinition kind 11, kind 2): it is
 * shown, so it is no longer waiting in the repository.
 */
class RemoveSessionTask(private val repository: NativeAdRepository, private val kind: Int) : () -> Unit {
    override fun invoke() {
        repository.preloadedAds.remove(NativeAdResultHandler.KEY)
    }
}
