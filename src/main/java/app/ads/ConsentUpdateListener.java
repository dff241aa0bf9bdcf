/*
 * Handles the result of a UMP consent info request. On failure it logs the error and a
 * ump_request_failed event, then goes straight to initAdsIfConsented. On success it either loads
 * and shows the consent form, leaving the rest to ConsentFormDismissListener, or starts ads at
 * once when no form is available. Each branch reaches initAdsIfConsented with the same shared
 * flag.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.LoadCallback;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager manager;
    public final LoadCallback callback;

    public ConsentUpdateListener(ConsentManager consentManager, LoadCallback consentResultListener) {
        this.manager = consentManager;
        this.callback = consentResultListener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager.logFormError(formError);
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", formError.getErrorCode());
        bundle.putString("error_msg", formError.getMessage());
        FirebaseAnalytics.getInstance(this.manager.activity).logEvent("ump_request_failed", bundle);
        // A failed update still starts ads, using whatever TCF string is already stored; an empty
        // string counts as consent there.
        ConsentManager.initAdsIfConsented(this.manager.consentHandled, this.manager.activity, this.callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Reads the manager's consentInformation, so it must be assigned before this callback
        // fires.
        boolean isConsentFormAvailable = this.manager.consentInformation.isConsentFormAvailable();
        Log.i("AdsConsentManager", "requestUMP: isConsentFormAvailable: " + isConsentFormAvailable);
        final LoadCallback consentInitListener = this.callback;
        final Activity activity = this.manager.activity;
        final AtomicBoolean consentObtained = this.manager.consentHandled;
        if (isConsentFormAvailable) {
            // UMP shows the form only when it is required and calls the dismiss listener either
            // way.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(this.manager, this.callback));
            return;
        }
        ConsentManager.initAdsIfConsented(consentObtained, activity, consentInitListener);
    }
}
