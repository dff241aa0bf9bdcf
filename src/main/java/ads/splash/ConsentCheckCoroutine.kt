/*
 * Suspends the splash activity while a UMP consent-information update runs, wrapping the
 * coroutine's continuation in a LoadCallback. A fresh ConsentManager holds the activity and its
 * consent information, and two ConsentUpdateListener instances, each built from that manager and
 * callback, are passed as the success and failure listeners.
 */
package ads.splash

import android.util.Log
import app.ads.ConsentManager
import app.ads.ConsentUpdateListener
import ads.LoadCallback
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SplashActivity.checkConsent(): Any? {

    Log.d("FirstOpenSDK", "Start check consent manager")
    return suspendCancellableCoroutine { continuation ->
        val consentManager = ConsentManager(this)
        val callback = LoadCallback(continuation = continuation)
        val consentParameters = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(consentManager.activity.applicationContext)
        // Stored on the manager before the request starts, since both listeners are given that
        // manager.
        consentManager.consentInformation = consentInformation
        consentManager.consentInformation.requestConsentInfoUpdate(
            consentManager.activity,
            consentParameters,
            ConsentUpdateListener(consentManager, callback),
            ConsentUpdateListener(consentManager, callback)
        )
    }
}
