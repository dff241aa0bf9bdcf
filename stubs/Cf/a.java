// Stand-in for the shrunk Cf.a: the Facebook SDK's install-referrer listener (facebook-core's InstallReferrerUtil
// callback): a referrer from a Facebook ad is kept in the SDK's preferences and the look-up is marked done.
package Cf;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.facebook.FacebookSdk;

public final class a implements InstallReferrerStateListener {
    public InstallReferrerClient a_3;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = a_3.getInstallReferrer().getInstallReferrer();
                SharedPreferences prefs = FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    prefs.edit().putString("install_referrer", referrer).apply();
                }
                prefs.edit().putBoolean("is_referrer_updated", true).apply();
            } catch (Exception e) {
                // the referrer is best effort
            }
        }
        a_3.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {}
}
