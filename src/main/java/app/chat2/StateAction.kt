/*
 * Runs one of several chat screen actions, chosen by an integer kind, when invoked as a function.
 * Kind 0 sends the message stored in the saved state handle. It shows the user message and a
 * loading entry, checks connectivity, then either starts the session request or shows an error.
 * Kind 1 clears the try-again flag, then sends for free when allowed, otherwise after a rewarded
 * ad unless the user is premium. Kinds 2 and 3 only clear the try-again flag, 4 triggers history
 * loading, and any other value calls setLoading(false).
 */
package app.chat2

import app.ads2.AdManager as RewardAdPresenter
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.billing2.BillingManager as PremiumState
import app.rewardads.RewardAdShowCallback as RewardAdCallback
import app.rewardads.RewardAdUtil as RewardAdManager
import com.elrino.elvomex.R
import analytics.core.EventTimer

/**
 * The only state is the view model and kind, so one instance can be invoked repeatedly, and kind
 * selects the branch run in invoke.
 */
class StateAction(private val viewModel: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val stateHandle = viewModel.savedStateHandle
                // Nothing is sent when no currentMessage is stored, though the try-again flag is
                // still reset afterwards.
                val userMessage = stateHandle.get<String>("currentMessage")
                if (userMessage != null) {
                    viewModel.updateMessageVisibility(false)
                    // A missing try-again flag counts as a first send.
                    var invoke = stateHandle.get<Boolean>("currentStateTryAgain") ?: false
                    viewModel.viewModelScope.launch {
                        EventTimer.getInstance().startTimer("GenerateResult_time_to_action")
                        try {
                            // Only add user message if this is NOT a retry
                            if (!invoke) {
                                val userMsg = ChatMessage(true, false, userMessage)
                                val messages =
                                    viewModel.messagesState.value.messages.toMutableList().apply {
                                        add(0, userMsg) // Add at beginning
                                    }
                                viewModel.messagesState.value =
                                    viewModel.messagesState.value.copy(messages = messages)
                            }

                            // Clear sticky message after sending
                            viewModel.inputState.value = InputFieldState(isVisible = false, message = "")

                            // The current list (with the user message just inserted) plus the
                            // loading placeholder at index 0.
                            val messages = viewModel.buildMessageList(invoke)

                            viewModel.messagesState.value =
                                viewModel.messagesState.value.copy(messages = messages)

                            // On a retry the loading entry stays visible for half a second before
                            // the network check.
                            if (invoke) delay(500)

                            val application = viewModel.getApplication<Application>()
                            val manager = application.getSystemService(ConnectivityManager::class.java)!!
                            val network = manager.activeNetwork
                            val capabilities = network?.let {
                                manager.getNetworkCapabilities(it)
                            }
                            // Only Wi-Fi, cellular or Ethernet transports count as online, and no
                            // active network or no capabilities gives false.
                            val hasInternet = capabilities?.run {
                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            } ?: false

                            // Offline sends end here after logging and showing the empty_error
                            // string, so no session request is made.
                            if (!hasInternet) {
                                viewModel.logGenerateResult("failed", "no_internet_connection")

                                val string = viewModel.getApplication<Application>().getString(R.string.empty_error)
                                viewModel.addMessage(string, true, true, R.string.empty_error)
                                viewModel.setLoading(true)
                                return@launch

                            }
                            // Messages under 10000 characters go to ensureSessionId. For example,
                            // a 12000-character message instead logs an event and shows the server
                            // error text.
                            if (userMessage.length < 10000) {

                                viewModel.ensureSessionId(userMessage)
                                return@launch

                            } else {
                                viewModel.logGenerateEvent()
                                val string = viewModel.getApplication<Application>().getString(R.string.text_server_error)
                                viewModel.showMessage(string, true, R.string.text_server_error)
                                viewModel.setLoading(true)
                                return@launch
                            }
                        } finally {

                            // setErrorVisible runs on every exit from the coroutine, including the
                            // early returns and any exception.
                            viewModel.setErrorVisible()
                        }


                    }
                }

                // reset Try Again flag after send message
                stateHandle["currentStateTryAgain"] = false
            }

            1 -> {
                // The try-again flag is cleared before anything else, even when no host activity
                // is available and the action returns early.
                viewModel.tryAgainState.value = false
                val activity = viewModel.activityHolder?.getHostContext() ?: return

                // Free sends, premium users and missing ads run this kind-0 action directly. When
                // an ad is shown, onAdUnavailable is handed to the ad callback instead.
                val onSent = StateAction(viewModel, 0)
                val sentMesManager = viewModel.sentMesManager
                if (sentMesManager.canSendFree()) {
                    onSent()
                } else {
                    val sharedPref = sentMesManager.sharedPref
                    val reloadEnabled = sharedPref.isRewardReloadEnabled()
                    val noticeEnabled = sharedPref.isRewardNoticeEnabled()
                    val highFloorAdsIds = sentMesManager.highFloorAdsIds
                    val userActionCallback: () -> Unit = { onSent() }
                    val rewardAdManager = sentMesManager.rewardAdManager
                    // The ad id pair is destructured into high-floor and default ids, which
                    // together form the lookup key for an already loaded ad.
                    val (highFloorAdId, defaultAdId) = highFloorAdsIds
                    // Premium users skip the rewarded ad
                    if (PremiumState.getInstance().isPremium) {
                        userActionCallback()
                    } else {
                        // Used when no ready ad exists, it requests an ad load with the reload
                        // setting and then sends the message anyway.
                        val onAdUnavailable: () -> Unit = {
                            rewardAdManager.loadRewardAd(activity, highFloorAdsIds, reloadEnabled); userActionCallback()
                        }
                        val rewardAd = rewardAdManager.loadedAds[RewardAdManager.buildKey(highFloorAdId, defaultAdId)]
                        if (rewardAd != null && rewardAd.isReady()) {
                            // The callback gets only a weak reference to the activity, so a
                            // pending ad callback does not keep the activity reachable.
                            val activityReference = WeakReference(activity)
                            RewardAdPresenter.getInstance().show(
                                activity,
                                rewardAd,
                                RewardAdCallback(
                                    rewardAd,
                                    onAdUnavailable,
                                    noticeEnabled,
                                    activityReference,
                                    rewardAdManager,
                                    highFloorAdsIds,
                                    reloadEnabled
                                )
                            )
                        } else {
                            onAdUnavailable()
                        }
                    }
                }
            }

            2 -> viewModel.tryAgainState.value = false
            3 -> {
                viewModel.tryAgainState.value = false
            }
            4 -> {
                viewModel.maybeLoadHistory()
            }
            else -> viewModel.setLoading(false)
        }

    }
}
