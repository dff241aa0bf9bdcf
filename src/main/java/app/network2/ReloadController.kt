/*
 * Base for classes that decide whether a reload may happen. canReload combines a config switch
 * with a user flag, and isReadyToReload combines billing state, config permission and network
 * connectivity. It also mirrors the lifecycle owner's events into a state flow for subclasses, and
 * gives them a cancel flag and tagged debug logging.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.billing2.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

abstract class ReloadController(
    protected val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val config: ReloadConfig
) {
    protected val tag = context::class.java.simpleName
    protected val cancelled = AtomicBoolean(false)
    /**
     * ON_ANY is only the starting value; addObserver in init replays the owner's events up to its
     * current state, which overwrites it.
     */
    protected val scope = MutableStateFlow(Lifecycle.Event.ON_ANY)

    private var userReloadEnabled = true

    init {
        // Mirrors the owner's lifecycle events into the state flow
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            scope.value = event
        })
    }

    fun canReload() = config.isReloadEnabled() && userReloadEnabled

    fun isReadyToReload() = isReloadAllowed() && isNetworkConnected()

    fun isReloadAllowed(): Boolean {
        // While a billing acknowledgement is in progress, reloads are refused whatever the config
        // says.
        return !BillingManager.getInstance().isAcknowledging && config.isReloadAllowed()
    }

    fun isNetworkConnected(): Boolean {
        // Any exception from looking up the service or reading the active network becomes null, so
        // the method returns false instead of throwing.
        val networkInfo = runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }.getOrNull()
        return networkInfo != null && networkInfo.isConnected
    }

    protected fun logNotExecuted(action: String) {
        log("$action not execute because has called cancel()")
    }

    protected fun log(msg: String) {
        // The log tag is the runtime subclass's name, and each message is prefixed with the
        // context's class name.
        Log.d(this::class.java.simpleName, "$tag: $msg")
    }

    fun setUserReloadEnabled(enabled: Boolean) {
        userReloadEnabled = enabled
        log("setFlagUserEnableReload($enabled)")
    }
}
