/*
 * Base for the onboarding pages: each subclass supplies a screen name and a layout id, usually
 * read from the OnboardingContent passed in the fragment arguments. onViewCreated checks that the
 * layout has the ad, shimmer and next-button views, then sets up the button. onShow records a
 * start time, logs a view event and, when ad preloading is on, preloads ads according to the Onb2,
 * Onb3 and Onb4 flags. onHide logs the time elapsed since that start.
 */
package onboarding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.onboarding5.BaseOnboardingFragment
import androidx.core.os.bundleOf
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import app.config.EnableOnb2ScreenFlag
import app.config.EnableOnb3ScreenFlag
import app.config.EnableOnb4ScreenFlag
import app.config.FeatureDefaults
import app.config2.OnboardingContent
import app.onboarding2.ConfigDebugLogger
import app.tracking.EventTracker as FirebaseTracker
import com.google.firebase.analytics.a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.preload.NativeAdPreloader

abstract class OnboardingFragment :
    BaseOnboardingFragment() {
    /**
     * Set in onShow and read in onHide; if onHide runs without an earlier onShow it is still 0, so
     * engagement_time becomes the full current epoch millis.
     */
    var startTime2: Long = 0
    abstract val screenName: String
    /**
     * Throws if the view does not exist yet or has no nativeAdView; onViewCreated checks the id
     * first.
     */
    final override fun getContainer(): FrameLayout = requireView().findViewById(R.id.nativeAdView)!!

    final override fun getShimmerView(): ShimmerFrameLayout = requireView().findViewById(R.id.shimmer_container_native)!!

    abstract val layoutId: Number
    /**
     * Subclasses derive layoutId from config, so arguments must be set before the layout is
     * requested.
     */
    final override fun getLayoutId(): Int = layoutId.toInt()

    /**
     * Read on first access and then cached; a missing ARG_SCREEN_TYPE throws
     * IllegalArgumentException at that point, not when the fragment is created.
     */
    val config = lazy { requireArguments().getParcelable<OnboardingContent>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }

    /**
     * The host must be a VslTemplate4OnboardingActivity, or the cast before super.onShow throws.
     */
    final override fun onShow() {
        startTime2 = System.currentTimeMillis()
        // Every subclass logs under the same ob1_view name, with no bundle.
        FirebaseTracker.firebaseAnalytics?.a(null, "ob1_view")
        // With Onb2 on, index 1 is preloaded under option U, and the 2FLOOR_1 key under Onb3 plus
        // option L. With Onb2 off, Onb3 starts a double preload on IO, and Onb4 with option W
        // preloads index 3.
        if (isAdPreloadEnabled.get()) {
            if (FeatureDefaults.defaultValue.isEnabled(EnableOnb2ScreenFlag.instance)) {
                if (FeatureDefaults.defaultValue.isOptionUEnabled()) {
                    NativeAdPreloader.preloadAdByIndex(requireActivity(), 1)
                }
                if (FeatureDefaults.defaultValue.isEnabled(EnableOnb3ScreenFlag.instance)) {
                    // The full-screen preload is requested only while neither check reports an
                    // existing key or preloaded ad.
                    if (FeatureDefaults.defaultValue.isOptionLEnabled() && !NativeAdPreloader.hasFullScreenPreloadedKey() && !NativeAdPreloader.isFullScreenPreloaded()) {
                        NativeAdPreloader.preloadAdAlt(
                            requireActivity(),
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                        )
                    }
                }
            } else {
                if (FeatureDefaults.defaultValue.isEnabled(EnableOnb3ScreenFlag.instance) && NativeAdPreloader.isAdEnabled() && !NativeAdPreloader.hasFullScreenPreloadedKey() && !NativeAdPreloader.isFullScreenPreloaded()) {
                    // Launched in lifecycleScope, so it is cancelled with the fragment's
                    // lifecycle; requireActivity runs on the IO thread and throws if the fragment
                    // is detached by then.
                    lifecycleScope.launch(Dispatchers.IO) {
                        NativeAdPreloader.preloadNativeOb3Double(
                            requireActivity(),
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
                        )
                    }
                }
                if (FeatureDefaults.defaultValue.isEnabled(EnableOnb4ScreenFlag.instance)) {
                    if (FeatureDefaults.defaultValue.isOptionWEnabled()) {
                        NativeAdPreloader.preloadAdByIndex(requireActivity(), 3)
                    }
                }
            }
        }
        (activity as VslTemplate4OnboardingActivity).getIndicator().visibility = View.VISIBLE
        super.onShow()
    }

    final override fun onHide() {
        super.onHide()
        // Milliseconds since the last onShow: a page shown at 10000 and hidden at 13500 gives
        // 3500.
        val bundle = bundleOf("engagement_time" to System.currentTimeMillis() - startTime2)
        FirebaseTracker.firebaseAnalytics?.a(bundle, "ob1_complete")
    }

    final override fun shouldShowAd(): Boolean {
        // True when any of options E, Y, Bb or S is enabled; the inner parentheses do not change
        // the result.
        return (FeatureDefaults.defaultValue.isOptionEEnabled()
                || FeatureDefaults.defaultValue.isOptionYEnabled()
                || FeatureDefaults.defaultValue.isOptionBbEnabled())
                ||
                FeatureDefaults.defaultValue.isOptionSEnabled()
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Logged first, so it appears even if a check below throws. The checks run before
        // super.onViewCreated, so a missing id fails with its name rather than through the
        // non-null assertions used later.
        ConfigDebugLogger.instance.log("$screenName is showing")
        // check that the layout has the required views
        if (view.findViewById<FrameLayout>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        } else if (view.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        } else if (view.findViewById<View>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        }

        super.onViewCreated(view, savedInstanceState)
        // Same id as checked above, but read here as a VslOnboardingNextButton.
        val btnNext = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)!!
        // Passes true when at least one of the Onb2, Onb3 or Onb4 flags is enabled.
        btnNext.setFirstState(
            FeatureDefaults.defaultValue.isEnabled(EnableOnb2ScreenFlag.instance) ||
                    FeatureDefaults.defaultValue.isEnabled(EnableOnb3ScreenFlag.instance) ||
                    FeatureDefaults.defaultValue.isEnabled(EnableOnb4ScreenFlag.instance)
        )

        // Clicks are forwarded to the button's own onClick.
        btnNext.setOnClickListener {
            btnNext.onClick()
        }
    }

}
