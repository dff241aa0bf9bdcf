/*
 * Runs one of several click actions, chosen by the integer kind, on a target stored with it. Each
 * branch casts target to the type that kind expects without checking first, so a mismatched kind
 * and target pair fails with ClassCastException only when the view is clicked. The same class
 * serves many screens: a photo list adapter, onboarding fragments, activities, a dialog and a
 * system settings link. Any kind without a branch of its own throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.firstopen.language

import ads.interstitial.InterstitialAdLoader as InterstitialAds
import app.tracking.EventTracker as AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import billing.PurchaseManager
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity as VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity as VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity as VslTemplate2Question1Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity as VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity as VslTemplate3Question1Activity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.elrino.visionlab.login.ui.profile.VslProfileActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.onboarding2.ConfigDebugLogger as FirstOpenNavigator
import app.onboarding5.BaseOnboardingActivity as OnboardingHost
import app.onboarding3.OnboardingAdFragment as OnboardingThreeFragment
import app.gallery.PhotoListAdapter
import remoteconfig.SplashKeys
import remoteconfig.SplashRemoteConfig
import model.LanguageItem as Template1Language
import template1onboarding.Template1NativeOnboardingFragment
import template1onboarding.Template1OnboardingFragment
import app.firstopen.vsltemplate4.VslTemplate4Ads as Template1Prefs
import model.LanguageItem as Template2Language
import template2onboarding.Template2NativeOnboardingFragment
import template2onboarding.Template2OnboardingFragment
import app.firstopen.vsltemplate4.VslTemplate4Ads as Template2Prefs
import model.LanguageItem as Template3Language
import template3onboarding.Template3NativeOnboardingFragment
import template3onboarding.Template3OnboardingFragment
import app.firstopen.vsltemplate4.VslTemplate4Ads as Template3Prefs
import app.onboarding2.ConfigDebugLogger as Template4ConfigHolder
import widgets.ClickableItem
import com.google.firebase.analytics.a
/**
 * Both values are fixed at construction and read again on every click, so one instance always runs
 * the same action.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 2, 3, 9, 10, 13 and 14 all take the fragment's parentOnboarding, cast it to
        // OnboardingHost and advance it by one page.
        when (kind) {
            1 -> (target as PhotoListAdapter).provider.invoke()
            2 -> ((target as Template1OnboardingFragment).parentOnboarding as OnboardingHost).goToNextPage()
            3 -> ((target as Template1NativeOnboardingFragment).parentOnboarding as OnboardingHost).goToNextPage()
            4 -> (target as InterstitialNativeAdActivity).finish()
            5 -> {
                // Opens the system app-details settings screen for this app's own package. The
                // target activity supplies both the package name and the startActivity call.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(268435456)
                val context: Context = target as MainActivity
                // A package name of x.y gives the URI package:x.y.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            6 -> (target as ClickableItem).onClick.invoke()
            9 -> ((target as Template2OnboardingFragment).parentOnboarding as OnboardingHost).goToNextPage()
            10 -> ((target as Template2NativeOnboardingFragment).parentOnboarding as OnboardingHost).goToNextPage()
            11 -> (target as VslProfileActivity).finish()
            13 -> ((target as Template3OnboardingFragment).parentOnboarding as OnboardingHost).goToNextPage()
            14 -> ((target as Template3NativeOnboardingFragment).parentOnboarding as OnboardingHost).goToNextPage()
            21 -> {
                val fragment = target as OnboardingThreeFragment
                // engagement_time is the milliseconds elapsed since the fragment's
                // startTimeMillis. For example, a start of 10000 and a current time of 25500 log
                // 15500. If firebaseAnalytics is null, nothing is logged but the page still
                // advances.
                val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - fragment.startTimeMillis))
                AnalyticsTracker.firebaseAnalytics?.a(bundle, "ob3_complete")
                (fragment.parentOnboarding as OnboardingHost).goToNextPage()
            }
            22 -> {
                val panel = target as dialog.NoInternetDialog
                // The dialog is dismissed before the listener runs, so the listener's callback
                // happens after the dialog has closed.
                panel.dismissSafely()
                // When the listener is null only the dismiss runs.
                panel.listener?.invoke()
            }
            27 -> (target as VslNativeFullScrReuseActivity).openNextScreen()
            // These kinds, like every other kind without a branch, throw only when clicked, not
            // when the listener is built or attached.
            0, 7, 8, 12, 15, 16, 17, 18, 19, 20, 23, 24, 25, 26, 28 -> throw IllegalStateException("kind $kind is in ClickHandlerKinds.kt, out of the build")
            else -> throw IllegalStateException("kind $kind (the splash's taps) is in ClickHandlerKinds.kt, out of the build")
        }
    }
}
