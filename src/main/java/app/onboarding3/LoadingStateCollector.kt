/*
 * Follows a native ad manager's state inside the fragment's p block. It calls k(false) on the
 * fragment view model when an ad shows and k(true) while loading. On no ad, it shows the activity
 * indicator and hides the ad views.
 */
package app.onboarding3

import android.view.View
import androidx.lifecycle.k
import androidx.lifecycle.p
import adstate.NoAd as Failed
import adstate.Initial as Idle
import adstate.Showing as Loaded
import adstate.Loading
import adstate.Initial as Skipped
import app.config.EnableOnb4ScreenFlag
import app.config.RemoteFlags as remoteFlags
import com.elrino.elvomex.R
import ads.nativead.NativeAdManager
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLoadingState(
    viewModel: NativeAdManager,
    fragment: OnboardingAdFragment,
) {
    fragment.p {
        // collectLatest cancels handling of a state as soon as a newer one arrives.
        viewModel.adState.asStateFlow().collectLatest {
            when (it) {
                is Loaded -> {
                    fragment.viewModel.k(false)
                }
                Loading -> {
                    fragment.viewModel.k(true)
                }
                Failed -> {
                    // Views change only when no native ad is held, even in the NoAd state.
                    if (viewModel.nativeAd == null) {
                        // No native ad: show the indicator and hide the ad view.
                        (fragment.activity as VslTemplate4OnboardingActivity).getIndicator().visibility = View.VISIBLE

                        fragment.requireView().findViewById<View>(R.id.ad_no_bitcoin)!!.visibility = View.GONE
                        // The divider is hidden when EnableOnb4ScreenFlag is on and shown
                        // otherwise.
                        fragment.requireView().findViewById<View>(R.id.ad_no_bitcoin_divider)!!.visibility =
                            if (remoteFlags.isEnabled(EnableOnb4ScreenFlag.instance)) View.GONE else View.VISIBLE
                    }
                }
                // Skipped and Idle both alias adstate.Initial, so the initial state does nothing.
                Skipped, Idle -> {}
            }
        }
    }
}
