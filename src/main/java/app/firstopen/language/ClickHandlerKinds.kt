/*
 * Runs the tap action of one kind: clickCase casts target to the type that kind expects, acts on
 * it, and passes view on only where a callee takes it. Kinds 0, 7 and 12 close the language step:
 * they mark the language chosen, save its code, open the next screen and finish. Kinds 8, 19 and
 * 28 pick a path from the sign-in mode, a loaded interstitial or remote config, and the fallback
 * branch counts splash taps. A target of the wrong type for its kind throws ClassCastException.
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
import appstate.AppState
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
import com.applovin.mediation.nativeAds.MaxNativeAdViewNames as MaxNativeAdView
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.facebook.internal.L_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.c
import com.google.android.material.datepicker.l_2
import com.ixlaro.easyanr.ANRDetailActivity
import app.onboarding2.ConfigDebugLogger as FirstOpenNavigator
import languageremote.LanguageKeys
import languageremote.LanguageRemoteConfig
import app.onboarding5.BaseOnboardingActivity as OnboardingHost
import onboardingfour.OnboardingFourFragment
import app.onboarding3.OnboardingAdFragment as OnboardingThreeFragment
import app.gallery.PhotoListAdapter
import remoteconfig.SplashKeys
import remoteconfig.SplashRemoteConfig
import splashactions.SplashActions
import model.LanguageItem as Template1Language
import template1onboarding.Template1Actions
import app.telbetia.OnboardingFragment as Template1NativeOnboardingFragment
import app.telbetia.OnboardingFragment as Template1OnboardingFragment
import app.firstopen.vsltemplate4.VslTemplate4Ads as Template1Prefs
import model.LanguageItem as Template2Language
import app.telbetia.OnboardingFragment as Template2NativeOnboardingFragment
import app.telbetia.OnboardingFragment as Template2OnboardingFragment
import app.firstopen.vsltemplate4.VslTemplate4Ads as Template2Prefs
import template2remote.Template2Keys
import template2remote.Template2RemoteConfig
import model.LanguageItem as Template3Language
import app.telbetia.OnboardingFragment as Template3NativeOnboardingFragment
import app.telbetia.OnboardingFragment as Template3OnboardingFragment
import app.firstopen.vsltemplate4.VslTemplate4Ads as Template3Prefs
import template3remote.Template3Keys
import template3remote.Template3RemoteConfig
import app.onboarding2.ConfigDebugLogger as Template4ConfigHolder
import widgets.ClickableItem
import com.google.firebase.analytics.a
/**
 * ClickHandler's kinds 0, 7, 8, 12, 15-20, 23-26, 28 and its last one (the splash's taps), moved here unchanged.
 * Out of the build (excluded-sources.txt) until what they use is in: the template 1-3 language flows' prefs and
 * remote keys, Google Sign-In's intent internals (ld.h_2), AppLovin's MaxNativeAdView, Facebook's and material's
 * shrunk internals (L_2, login h_2, datepicker l_2, oe.*), ANRDetailActivity's stop click (i), OnboardingFourFragment, Template1Actions, the splash's
 * tap tracker (SplashActions, AppState); then ClickHandler's guard hands on to clickCase(kind, target, view).
 */
internal fun clickCase(kind: Int, target: Any, view: View?) {
        // Any kind not listed reaches the else branch, which takes the target as a SplashActivity.
        when (kind) {
            // Kind 20 passes both the target activity and the view to ANRDetailActivity's static
            // i.
            20 -> ANRDetailActivity.i(target as ANRDetailActivity, view)
            0 -> {
                val activity = target as LanguageActivity
                activity.onFlowCompleted()
                val prefsOwner = Template1Prefs.instance
                // The flag is marked and the code saved through getLanguageAdConfig(); kinds 0, 7
                // and 12 reach the same prefs owner, since Template1Prefs, Template2Prefs and
                // Template3Prefs import one class.
                prefsOwner.getLanguageAdConfig().markLanguageSelected()
                val languagePrefs = prefsOwner.getLanguageAdConfig()
                val selected = activity.uiState.value.selected
                // Needs a selected language: with none, the !! throws NullPointerException and no
                // screen opens.
                languagePrefs.saveLanguageCode((selected!! as Template1Language).languageCode)
                activity.startActivity(Intent(activity, VslFOOnboardingActivity::class.java))
                // Finishing after starting onboarding takes the language screen off the back
                // stack.
                activity.finish()
            }
            7 -> {
                val activity = target as LanguageActivity
                activity.onFlowCompleted()
                val prefsOwner = Template2Prefs.instance
                prefsOwner.getLanguageAdConfig().markLanguageSelected()
                val languagePrefs = prefsOwner.getLanguageAdConfig()
                val selected = activity.uiState.value.selected
                languagePrefs.saveLanguageCode((selected!! as Template2Language).languageCode)
                val remoteConfig = Template2RemoteConfig.config
                // Template2Keys.showQuestion picks the intent, but both aliases import
                // VslTemplate4OnboardingActivity, so either branch starts that same class; only
                // the flag read differs.
                activity.startActivity(
                    if (remoteConfig.getBoolean(Template2Keys.showQuestion)) {
                        Intent(activity, VslTemplate2Question1Activity::class.java)
                    } else {
                        Intent(activity, VslTemplate2OnboardingActivity::class.java)
                    },
                )
                activity.finish()
            }
            8 -> {
                val activity = target as LoginActivity
                // With no signInHelper on the activity the tap does nothing.
                val client = activity.signInHelper
                if (client != null) {
                    val applicationContext = client.applicationContext
                    val mode = client.c()
                    // The mode is 1-based: modeIndex 2 (mode 3) gives the intent with action
                    // APPAUTH_SIGN_IN, modeIndex 3 (mode 4) the plain intent from the options, and
                    // any other nonzero mode, such as 1 or 2, the intent with action NO_IMPL.
                    val modeIndex = mode - 1
                    // A mode of 0 throws NullPointerException before any intent is built.
                    if (mode == 0) {
                        throw NullPointerException()
                    }
                    val intent: Intent
                    if (modeIndex != 2) {
                        if (modeIndex != 3) {
                            val options = client.apiOptions as GoogleSignInOptions
                            ld.h_2.a.a("getNoImplementationSignInIntent()")
                            intent = ld.h_2.a(applicationContext, options)
                            intent.action = "com.google.android.gms.auth.NO_IMPL"
                        } else {
                            intent = ld.h_2.a(applicationContext, client.apiOptions as GoogleSignInOptions)
                        }
                    } else {
                        val options = client.apiOptions as GoogleSignInOptions
                        ld.h_2.a.a("getFallbackSignInIntent()")
                        intent = ld.h_2.a(applicationContext, options)
                        intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                    }
                    // Every branch's intent goes through the activity's signInLauncher, so its
                    // result returns to whatever that launcher was registered with.
                    activity.signInLauncher.launch(intent)
                }
            }
            12 -> {
                val activity = target as LanguageActivity
                activity.onFlowCompleted()
                val prefsOwner = Template3Prefs.instance
                prefsOwner.getLanguageAdConfig().markLanguageSelected()
                val languagePrefs = prefsOwner.getLanguageAdConfig()
                val selected = activity.uiState.value.selected
                languagePrefs.saveLanguageCode((selected!! as Template3Language).languageCode)
                val remoteConfig = Template3RemoteConfig.config
                // As in kind 7, Template3Keys.showQuestion picks the branch, and both aliases name
                // the same activity class.
                activity.startActivity(
                    if (remoteConfig.getBoolean(Template3Keys.showQuestion)) {
                        Intent(activity, VslTemplate3Question1Activity::class.java)
                    } else {
                        Intent(activity, VslTemplate3OnboardingActivity::class.java)
                    },
                )
                activity.finish()
            }
            // Kinds 15, 16, 17 and 25 each cast the target and make one call on it; only kind 15
            // passes the view on.
            15 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            16 -> (target as L_2).cancel()
            17 -> (target as com.facebook.login.h_2).n()
            18 -> {
                (target as l_2).l()
                throw NullPointerException()
            }
            19 -> {
                val activity = target as LanguageActivity
                val remoteConfig = LanguageRemoteConfig.config
                val showInterstitial = remoteConfig.getBoolean(LanguageKeys.showInterstitial)
                val onNextAction = Template1Actions(activity, 28)
                val ad = InterstitialAds.loadedAd
                // The ad is shown only when one is loaded and remote config's showInterstitial is
                // true; otherwise Template1Actions kind 28 runs at once, so the flow moves on
                // either way.
                if (ad != null && showInterstitial) {
                    InterstitialAds.showInterstitialAd(activity, ad, onNextAction = onNextAction)
                } else {
                    onNextAction.invoke()
                }
            }
            23 -> {
                val fragment = target as OnboardingFourFragment
                // engagement_time is System.currentTimeMillis() minus the fragment's startTime:
                // with startTime 12,000 below the current time, the bundle carries 12000.
                val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - fragment.startTime))
                // With no firebaseAnalytics the event is skipped but the page still advances; the
                // parent must be an OnboardingHost or the cast throws.
                AnalyticsTracker.firebaseAnalytics?.a(bundle, "ob4_complete")
                (fragment.getParentOnboarding() as OnboardingHost).goToNextPage()
            }
            24 -> {
                val delegate = target as oe.d_2
                val editText = delegate.i
                // With no edit text the tap does nothing; otherwise the text is cleared first,
                // then q() runs.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            25 -> (target as oe.i_2).u()
            26 -> {
                val delegate = target as oe.s_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor end is saved before the masking switch and put back after it;
                    // selectionEnd is -1 when there is no selection, so only 0 and above is
                    // restored.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.f
                    // Toggles masking: a PasswordTransformationMethod already in place is removed
                    // so the text shows, and anything else, null included, is replaced by it.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            28 -> {
                val activity = target as VslNativeSplashFullScrActivity
                val remoteConfig = SplashRemoteConfig.config
                // equals with ignoreCase false needs billingTiming to be exactly
                // "after_inter_old", so "After_Inter_Old" opens the main screen; billing must also
                // be enabled in splashConfig and nothing purchased yet.
                if (remoteConfig.getString(SplashKeys.billingTiming).equals("after_inter_old", false) &&
                    Template4ConfigHolder.instance.splashConfig().isBillingEnabled() &&
                    !PurchaseManager.getInstance().isPurchased
                ) {
                    val intent = Intent(activity, VslBillingActivity::class.java)
                    // The same timing string goes to the billing screen under the "source" extra.
                    intent.putExtra("source", "after_inter_old")
                    activity.startActivity(intent)
                } else {
                    // The splash intent's extras are forwarded to openMainScreen.
                    FirstOpenNavigator.instance.openMainScreen(activity, activity.intent.extras)
                }
                // finish runs on both branches, so the splash closes whichever screen opens.
                activity.finish()
            }
            else -> {
                val activity = target as SplashActivity
                // tapCount is a field of the tracker, so taps add up across calls.
                val tracker = activity.tapTrackerLazy.value
                val onTrigger = SplashActions(activity, 4)
                // Fires once, on the fifth tap.
                if (!AppState.getInstance().tapTriggered && ++tracker.tapCount >= 5) {
                    // The flag is kept on the AppState instance, not on the tracker, and is set
                    // before onTrigger runs; once set, the && short-circuits, so tapCount stops
                    // rising. For example, taps one to four bring the count to 4, and the fifth
                    // makes it 5.
                    AppState.getInstance().tapTriggered = true
                    onTrigger.invoke()
                }
            }
        }
}
