// Stand-in for com.google.android.ump.UserMessagingPlatform (user-messaging-platform, not served): the
// consent info update answers at once, as StandIn is set (by default: success, no form, consent not
// required); a form, when set available, is dismissed at once without an error. No network.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    /** The switches of the stand-in. */
    public static final class StandIn {
        private StandIn() {}
        /** false: the update reports onConsentInfoUpdateFailure. */
        public static volatile boolean updateSucceeds = true;
        /** true: a consent form is available (and shown, then dismissed). */
        public static volatile boolean formAvailable = false;
        /** The consent status after an update. */
        public static volatile int status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }

    private static final Info INFO = new Info();

    public static ConsentInformation getConsentInformation(Context context) { return INFO; }

    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (INFO.status == ConsentInformation.ConsentStatus.REQUIRED) INFO.status = ConsentInformation.ConsentStatus.OBTAINED;
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        post(new Runnable() { @Override public void run() { listener.onConsentFormDismissed(null); } });
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static final class Info implements ConsentInformation {
        volatile int status = ConsentStatus.UNKNOWN;
        volatile boolean formAvailable;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onSuccess,
                                             final OnConsentInfoUpdateFailureListener onFailure) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (StandIn.updateSucceeds) {
                        status = StandIn.status;
                        formAvailable = StandIn.formAvailable;
                        onSuccess.onConsentInfoUpdateSuccess();
                    } else {
                        onFailure.onConsentInfoUpdateFailure(new FormError(2, "Consent info update failed (stand-in)."));
                    }
                }
            });
        }

        @Override public int getConsentStatus() { return status; }
        @Override public boolean canRequestAds() { return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED; }
        @Override public boolean isConsentFormAvailable() { return formAvailable; }
        @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() { return PrivacyOptionsRequirementStatus.NOT_REQUIRED; }
        @Override public void reset() { status = ConsentStatus.UNKNOWN; formAvailable = false; }
    }
}
