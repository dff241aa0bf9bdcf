package actions

import ads.splash.navigateNext
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The end of the splash's ad wait (app.splash.splashFlowCollector's completion): the ad step
 * counts as done, loaded or not, and the splash goes on (its inter check) unless that was
 * already reported. kind and the
 * continuation are the shrunk lambda's constructor arguments.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> SplashFlowAction(kind: Int, continuation: Any?, activity: SplashActivity): suspend FlowCollector<T>.(Throwable?) -> Unit = {
    // Only the first report of the ad step moves the splash on.
    if (!activity.adsShown.getAndSet(true)) activity.navigateNext()
}
