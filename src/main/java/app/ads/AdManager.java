/*
 * Keeps one shared manager that builds AdMob requests with optional mediation extras and loads
 * rewarded ads. getInstance creates the instance on first call. loadRewardedAd first checks the
 * unit id against the test_ads string array and calls showTestAdWarning on a match. It then skips
 * the load while the billing manager is acknowledging. Otherwise it records the id, logs the
 * request and loads with a request from createAdRequest. The stored adUnitId is what
 * FullScreenAdListener uses to reload the same rewarded unit.
 */
package app.ads;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.R;
import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jirbo.adcolony.AdColonyAdapter;

import java.util.Arrays;

import app.util2.AppHelper;
import app.ads.events.AdEventLogger;
import app.ads.model.AdType;
import app.billing2.BillingManager;
import app.dialog.LoadingDialog;
import app.lifecycle2.AppState;
import app.notify.ChannelFactory;
import app.text.EventKindMapper;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class AdManager {

    /**
     * The single instance that getInstance returns; it is public, so other code can also read or
     * replace it directly.
     */
    public static AdManager instance;
    public Application application;
    public String adUnitId;
    public int adType;
    /**
     * createAdRequest reads this flag and the next one to decide which mediation extras go into
     * each request.
     */
    public boolean adColonyEnabled;
    public boolean appLovinEnabled;
    /**
     * When false, FullScreenAdListener calls the interstitial target's onHostStop on dismissal and
     * on a failed show.
     */
    public boolean dismissible;
    public RewardedAd rewardedAd;
    /**
     * FullScreenAdListener dismisses this dialog after an interstitial closes or fails to show,
     * printing any exception instead of rethrowing it.
     */
    public LoadingDialog loadingDialog;
    /**
     * While true, clicks on interstitial, rewarded and native ads set the app-open manager's
     * adClicked flag.
     */
    public boolean inAdFlow;
    /** Whether a full-screen ad shows; MainActivity's results clear it (SetupLambda kind 28). */
    public boolean isShowingAd;
    /** forceShowInterstitial's click count: an interstitial shows on the third click. */
    public int clickCount;

    /**
     * Posts a notification on the warning_ads channel that names the format (2 banner, 3
     * interstitial, 4 rewarded, 5 native; any other code leaves the prefix empty). It then throws
     * unless AppState.enabled is true. The format code is also the notification id, so a second
     * warning for the same format replaces the first.
     */
    public static void showTestAdWarning(Context context, int i, String adUnitId) {
        String m = "";
        switch (i) {
            case 2:
                m = "Banner Ads: ";
                break;
            case 3:
                m = "Interstitial Ads: ";
                break;
            case 4:
                m = "Rewarded Ads: ";
                break;
            case 5:
                m = "Native Ads: ";
                break;
        }
        // The prefix and the unit id are passed to a.m, and its result becomes the notification
        // text.
        m = com.google.android.gms.internal.measurement.a.m(m, adUnitId);

        NotificationCompat.Builder g = new NotificationCompat.Builder(context, "warning_ads");
        g.setContentTitle("Found test ad id");
        g.setContentText(m);
        g.setSmallIcon(2131231305);
        Notification notification = g.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // ORs 16 into the flags the builder already set, so those flags are kept.
        notification.flags = 16 | notification.flags;
        // Notification channels exist only from API 26 on; the channel is registered before notify
        // so the post can use it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = ChannelFactory.createChannel();
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        notificationManager.notify(i, notification);
        Log.e("NimbusAdmob", "Found test ad id on debug : " + AppState.enabled);
        // The production check comes after the notification is posted, so the warning still
        // appears when the exception follows.
        if (!AppState.enabled) {
            Log.e("NimbusAdmob", "Found test ad id on environment production. use test id only for develop environment ");
            throw new RuntimeException(EventKindMapper.concat("Found test ad id on environment production. Id found: ", adUnitId));
        }
    }

    /**
     * Lazy creation with no locking; the first call also sets adType to 0 and both flags to false.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            AdManager adManager = new AdManager();
            adManager.adType = 0;
            adManager.inAdFlow = false;
            adManager.dismissible = false;
            instance = adManager;
        }
        return instance;
    }

    /**
     * getInstance under the name app.ads2.AdManager reaches this manager by (its field named app
     * hides the package app there).
     */
    public static AdManager getAdmobManager() {
        return getInstance();
    }

    /**
     * When AdColony is enabled, this also sets both global AppHelper popup flags to true as a side
     * effect, then sends them in a bundle for that adapter. AppLovin gets muted-audio extras.
     * AdRequestHelper then applies targeting from the param and string, and the builder is
     * returned wrapped in Hc.g_2.
     */
    public final Hc.g_2 createAdRequest(AdRequestParam adRequestParam, String str) {
        AdRequest.Builder adRequest$Builder = new AdRequest.Builder();
        if (adColonyEnabled) {
            AppHelper.showPrePopup = true;
            AppHelper.showPostPopup = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_pre_popup", AppHelper.showPrePopup);
            bundle.putBoolean("show_post_popup", AppHelper.showPostPopup);
            adRequest$Builder.X0(bundle, AdColonyAdapter.class);
        }
        if (appLovinEnabled) {
            adRequest$Builder.X0(new AppLovinExtras.Builder().setMuteAudio(true).build(), ApplovinAdapter.class);
        }
        AdRequestHelper.applyTargeting(adRequest$Builder, adRequestParam, str);
        return new Hc.g_2(adRequest$Builder);
    }

    public final void loadRewardedAd(Context context, String adUnitId) {
        // The test-id check runs before the billing check, so a test id warns (and in production
        // throws) even when the load is skipped.
        if (Arrays.asList(context.getResources().getStringArray(R.array.test_ads)).contains(adUnitId)) {
            showTestAdWarning(context, 4, adUnitId);
        }
        // While billing is acknowledging, nothing loads and the previous adUnitId stays unchanged.
        if (BillingManager.getInstance().isAcknowledging) {
            return;
        }
        this.adUnitId = adUnitId;
        if (BillingManager.getInstance().isAcknowledging) {
            return;
        }
        AdEventLogger.logAdRequest(AdType.REWARDED, context, adUnitId);
        // Every rewarded load uses a request with no targeting param or string; RewardedAdCallback
        // receives this manager, the context and the id.
        RewardedAd.load(context, adUnitId, createAdRequest(null, null), new RewardedAdCallback(this, context, adUnitId));
    }
}
