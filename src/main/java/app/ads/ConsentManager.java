/*
 * Turns the UMP consent result into ad network start-up. initAdsIfConsented does its work only for
 * the first caller on a given consentHandled flag. It reads the first TCF purpose digit, resumes
 * the waiting continuation with that result, and then, once per app.ads2.AdManager loading flag,
 * passes the result to MBridge, AppLovin and Unity consent settings and starts AdMob with any test
 * device ids.
 */
package app.ads;

import Hc.u;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.LoadCallback;
import ads.interstitial.AdUtils;

public final class ConsentManager {

    /**
     * Shared by the form-dismiss, update-failure and no-form paths, so only the first of them
     * starts ads.
     */
    public final AtomicBoolean consentHandled;
    public final Activity activity;
    /**
     * Not set by the constructor; onConsentInfoUpdateSuccess reads it, so it must be assigned
     * before the consent update runs.
     */
    public ConsentInformation consentInformation;

    public ConsentManager(Activity activity2) {
        this.consentHandled = new AtomicBoolean(false);
        this.activity = activity2;
    }

    /**
     * Examples: "1011" gives true, "0111" gives false, and an empty string gives true. The
     * continuation is resumed even when networks were already set up.
     */
    public static void initAdsIfConsented(AtomicBoolean atomicBoolean, Activity activity, LoadCallback consentInitListener) {
        if (!atomicBoolean.getAndSet(true)) {
            String consentResult = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "");
            Log.d("AdsConsentManager", "consentResult: " + consentResult);
            Boolean isSuccess = Boolean.valueOf(consentResult.isEmpty() || consentResult.charAt(0) == '1');
            Log.d("FirstOpenSDK", "Check consent manager successfully with isSuccess:" + isSuccess.booleanValue());
            AdUtils.resumeIfActive(consentInitListener.continuation, isSuccess);
            app.ads2.AdManager instance = app.ads2.AdManager.getInstance();
            AtomicBoolean atomicBoolean2 = instance.loading;
            // Networks are set up at most once per ad manager, through its loading flag, apart
            // from the consent flag.
            if (!atomicBoolean2.getAndSet(true)) {
                Application application = instance.app;
                instance.adManager.getClass();
                Log.d("NimbusAd", "initAdsNetwork :0");
                ArrayList testDevices = (ArrayList) instance.adManager.testDeviceIds;
                instance.adManager.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.getClass();
                // From API 28 on, a WebView used in a process other than the main one needs its
                // own data directory suffix; the main process keeps the default.
                if (Build.VERSION.SDK_INT >= 28) {
                    String processName = Application.getProcessName();
                    if (!instance.app.getPackageName().equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
                Application app = instance.app;
                // These network consent settings follow isSuccess.
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(app, isSuccess.booleanValue() ? 1 : 0);
                AppLovinPrivacySettings.setHasUserConsent(isSuccess.booleanValue(), app);
                MobileAds.initialize(instance.app, new AdapterStatusLogger());
                // Copies the test device ids into a fresh list, and a null list leaves it empty.
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                if (testDevices != null) {
                    arrayList.addAll(testDevices);
                }
                MobileAds.setRequestConfiguration(new u(arrayList));
                MetaData metaData = new MetaData(instance.app);
                metaData.set("gdpr.consent", isSuccess);
                metaData.commit();
                // The application is stored into this package's AdManager only after AdMob
                // initialization has been started.
                adManager.application = application;
                instance.adManager.getClass();
                Log.i("NimbusAd", "initAdmobSuccess");
                return;
            }
        }
    }

    public static void logFormError(FormError formError) {
        Log.w("AdsConsentManager", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
