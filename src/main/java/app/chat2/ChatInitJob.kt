/*
 * Creates the ConnectivityProvider that the view model keeps in activityHolder. When the provider
 * yields a host context, a reward ad starts loading: straight through rewardAdUtil with the
 * policy's unit ids and enabled flag while canShowAd is false, otherwise through tryLoadAd.
 */
package app.chat2

import android.content.Context
import app.codec.ConnectivityProvider
import kotlinx.coroutines.CoroutineScope

class ChatInitJob(
    private val viewModel: ChatViewModel,
    private val application: Context
) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val chatViewModel = viewModel
        val context = application
        val watcher = ConnectivityProvider(context, 1)
        // fetchAnswer reads this holder later to load the next ad after a successful answer.
        chatViewModel.activityHolder = watcher
        val activity = watcher.getHostContext()
        if (activity != null) {
            val adPolicy = chatViewModel.sentMesManager
            if (!adPolicy.canShowAd()) {
                val adUnitIds = adPolicy.adUnitIds
                val isEnabled = adPolicy.sharedPref.isEnabled()
                adPolicy.rewardAdUtil.loadAd(activity, adUnitIds, isEnabled)
            } else {
                adPolicy.tryLoadAd(activity)
            }
        }
    }
}
