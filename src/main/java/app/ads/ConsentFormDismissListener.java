/*
 * Runs when the UMP consent form closes. Any form error is logged to Firebase as
 * ump_consent_failed. It then reads the IAB TCF purpose and vendor consent strings from shared
 * preferences and logs how many positions were granted and whether the first purpose was granted.
 * Finally it hands over to ConsentManager.initAdsIfConsented with the manager's shared
 * consentHandled flag, so the ad start-up body runs only once, whichever consent path finishes
 * first.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.LoadCallback;
import app.lifecycle2.AppState;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager manager;
    public final LoadCallback callback;

    public ConsentFormDismissListener(ConsentManager consentManager, LoadCallback callback2) {
        this.manager = consentManager;
        this.callback = callback2;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Activity activity = this.manager.activity;
        if (formError != null) {
            ConsentManager.logFormError(formError);
            Bundle bundle = new Bundle();
            bundle.putInt("error_code", formError.getErrorCode());
            bundle.putString("error_msg", formError.getMessage());
            FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_failed", bundle);
        }
        Bundle bundle2 = new Bundle();
        // The TCF keys are read from the file named after the package plus "_preferences" in
        // private mode; missing keys give empty strings.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        String string = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        String string2 = sharedPreferences.getString("IABTCF_VendorConsents", "");
        int i = 0;
        int i2 = 0;
        // Counts the '1' characters; for example, a purpose string "10110" gives 3 granted
        // purposes.
        for (char c : string.toCharArray()) {
            if (c == '1') {
                i2++;
            }
        }
        Bundle bundle3 = new Bundle();
        Boolean bool = AppState.enabled;
        bundle3.putInt("ump_manage_opt_purpose_consent", i2);
        for (char c2 : string2.toCharArray()) {
            if (c2 == '1') {
                i++;
            }
        }
        bundle3.putInt("ump_manage_opt_vendor_consent", i);
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result_status", bundle3);
        // Consent is true only when the first purpose character is '1'. An empty string maps to -1
        // and logs false, whereas initAdsIfConsented counts an empty string as consent.
        String charAt = !string.isEmpty() ? String.valueOf(string.charAt(0)) : null;
        bundle2.putBoolean("consent", (charAt != null ? Integer.parseInt(charAt) : -1) == 1);
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result", bundle2);
        final AtomicBoolean consentObtained = this.manager.consentHandled;
        final LoadCallback consentInitListener = this.callback;
        ConsentManager.initAdsIfConsented(consentObtained, activity, consentInitListener);
    }
}
