package app.onboarding3

import android.view.View
import androidx.lifecycle.p
import app.ads3.Failed
import app.ads3.Idle
import app.ads3.Loaded
import app.ads3.Loading
import app.ads3.Skipped
import app.config.RemoteFlag
import app.config.remoteFlags
import ads.nativead.NativeAdManager
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLoadingState(
    viewModel: NativeAdManager,
    fragment: OnboardingAdFragment,
) {
    fragment.p {
        // collectLatest cancels handling of a state once a newer one arrives.
        viewModel.progressStates.asStateFlow().collectLatest {
            when (it) {
                is Loaded -> {
                    fragment.loadingAd.k(false)
                }
                Loading -> {
                    fragment.loadingAd.k(true)
                }
                Failed -> {
                    // A failure while a native ad is already held changes no views.
                    if (viewModel.nativeAd == null) {
                        // No native ad: show the indicator and hide the ad view.
                        (fragment.activity as VslTemplate4OnboardingActivity).indicator.visibility = View.VISIBLE

                        fragment.requireView().findViewById<View>(R.id.ad_no_bitcoin).visibility = View.GONE
                        // The divider is hidden when ENABLE_ONB4_SCREEN is on, shown otherwise.
                        fragment.requireView().findViewById<View>(R.id.ad_no_bitcoin_divider).visibility =
                            if (remoteFlags.isEnabled(RemoteFlag.ENABLE_ONB4_SCREEN)) View.GONE else View.VISIBLE
                    }
                }
                // These states leave the views unchanged.
                Skipped, Idle -> {}
            }
        }
    }
}
