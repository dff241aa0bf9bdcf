/*
 * Base for the onboarding screens. It reads its screen config from the fragment arguments, checks
 * that its layout holds the native ad container, the shimmer and the next button, and wires that
 * button. On show it records a start time, reports a view event and, when preloading is on, starts
 * native ad preloads. On hide it reports how long the screen was shown. Subclasses supply the
 * screen name and may choose a different layout id.
 */
package onboarding.vsl

import app.gallery.ActionClickListener
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.preload.NativeAdPreloader
import app.bundle.BundleCompat
import app.config.EnableOnb3ScreenFlag
import app.config.EnableOnb4ScreenFlag
import app.config.FeatureDefaults
import app.config2.OnboardingContent
import com.elrino.firstopen.R
import com.google.firebase.analytics.a
import app.onboarding2.ConfigDebugLogger
import app.onboarding5.BaseOnboardingFragment
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import app.tracking.EventTracker as AnalyticsHolder

abstract class OnboardingFragment: BaseOnboardingFragment() {

    /**
     * Wall-clock millis at the last onShow; onHide subtracts it from the current time.
     */
    var viewStartTime: Long = 0
    /**
     * Resolved on first access. It throws unless the arguments hold an OnboardingContent under
     * ARG_SCREEN_TYPE, so it must not be read before arguments are set.
     */
    val config = lazy { requireArguments().getParcelable<OnboardingContent>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }

    override fun getContainer(): FrameLayout {
        // Valid only once the view exists; onViewCreated has already checked that this id is
        // present.
        return requireView().findViewById<FrameLayout>(R.id.nativeAdView)!!
    }

    override fun getShimmerView(): ShimmerFrameLayout {
        return requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)!!
    }

    override fun getLayoutId(): Int {
        return config.value.layoutId
    }

    override fun onShow() {
        Log.d("TAG", "onFragmentSelected: JaneQ8")
        viewStartTime = System.currentTimeMillis()
        // Skipped when the shared analytics instance is null.
        AnalyticsHolder.firebaseAnalytics?.a(null, "ob2_view")
        if (preloadEnabled.get()) {
            // The two full-screen native ads are requested only when ads are enabled and neither
            // check reports a full-screen preload already present.
            if (NativeAdPreloader.isAdEnabled() && NativeAdPreloader.hasFullScreenPreloadedKey() == false && NativeAdPreloader.isFullScreenPreloaded() == false) {
                // Runs in the fragment's lifecycle scope, so the preload is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    NativeAdPreloader.preloadNativeOb3Double(
                        requireActivity(),
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
                    )
                }
            }

            val remoteConfigUtil = FeatureDefaults.defaultValue
            // The == true comparison treats a null result as off.
            if (remoteConfigUtil.isEnabled(EnableOnb4ScreenFlag.instance) && remoteConfigUtil.isOptionWEnabled() == true) {
                NativeAdPreloader.preloadAdByIndex(requireActivity(), 3)
            }
        }
        (activity as VslTemplate4OnboardingActivity).getIndicator().setVisibility(View.VISIBLE)
        super.onShow()
    }

    override fun onHide() {
        super.onHide()
        // For example, shown at 10000 ms and hidden at 13500 ms gives an engagement_time of 3500.
        val engagementTime = System.currentTimeMillis() - viewStartTime
        val bundle = BundleCompat.bundleOf("engagement_time" to engagementTime)
        AnalyticsHolder.firebaseAnalytics?.a(bundle, "ob2_complete")
    }

    override fun shouldShowAd(): Boolean {
        // Ads show only when option U reports true; false or null hides them.
        return FeatureDefaults.defaultValue.isOptionUEnabled() == true
    }

    abstract fun getScreenName(): String

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        ConfigDebugLogger.instance.log("${getScreenName()} is showing")
        // Each required id is checked before super.onViewCreated, so a layout that lacks one fails
        // here with a named message rather than with a null failure later in getContainer or
        // getShimmerView.
        if (view.findViewById<View>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        }
        if (view.findViewById<View>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        }
        if (view.findViewById<View>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        }
        super.onViewCreated(view, savedInstanceState)
        val button = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)!!
        val remoteConfigUtil = FeatureDefaults.defaultValue
        // The button starts in its first state when either the Onb3 or the Onb4 screen flag is on.
        if (remoteConfigUtil.isEnabled(EnableOnb3ScreenFlag.instance) || remoteConfigUtil.isEnabled(
                EnableOnb4ScreenFlag.instance
            )
        ) {
            button.setFirstState(true)
        } else {
            button.setFirstState(false)
        }

        button.setOnClickListener(ActionClickListener(4, button, this))
    }

}
