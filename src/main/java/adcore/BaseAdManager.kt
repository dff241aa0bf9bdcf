package adcore

import ads.nativead.NativeAdConfig
import adpreload.PreloadOptions
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.events.AdEventLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The reload rules of an ad slot bound to a lifecycle owner: a slot may load when its config shows
 * ads, its user reload is on (a page switches it on while it is shown), the device is online and
 * its owner is not destroyed. [scope] tells the slot each time its owner resumes while its
 * options reload on resume.
 */
abstract class BaseAdManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val adConfig: NativeAdConfig,
) {
    val appContext: Context = context.applicationContext

    /** Set when a request was made (requestAd); cancelLoad clears it. */
    protected val cancelled = AtomicBoolean(false)

    abstract var loadOptions: PreloadOptions

    /** Whether the slot may ask for an ad (on unless a page hides it). */
    var userReloadEnabled: Boolean = true
        private set

    fun setUserReloadEnabled(enabled: Boolean) {
        userReloadEnabled = enabled
    }

    /** Each resume of the owner while the options reload on resume. */
    val scope: Flow<Unit> = callbackFlow {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && loadOptions.autoReloadOnResume) trySend(Unit)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        awaitClose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    /** The unit a request asks first (the high floor one of two). */
    val adUnitId: String get() = adConfig.adUnit.adUnitId

    fun isNetworkConnected(): Boolean = AdEventLogger.isNetworkAvailable(context)

    /** The slot's owner is gone: no more requests. */
    fun isReleased(): Boolean = lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED

    fun canReload(): Boolean = adConfig.canReloadAds()

    fun isReadyToReload(): Boolean =
        adConfig.isAdEnabled() && userReloadEnabled && isNetworkConnected() && !isReleased()

    fun log(message: String) {
        Log.d(javaClass.simpleName, message)
    }
}
